/*
 * Runs one long, fixed sequence of bitwise AND, OR, NOT and XOR steps over the fields of the zzai
 * object that the instance keeps from construction, rewriting those fields in place. The
 * constructors only store that reference. process then reads and writes the fields in a strict
 * order, so each step sees the values left by the steps above it and by any earlier call. Many
 * fields act as working values that are assigned and reread within a few steps. Others are folded
 * in with ^=, so their old contents survive mixed with newly computed terms, and a call's only
 * effect is the changed state.
 */
package unnamed;

import com.google.android.gms.internal.zzai;

/**
 * The only field is the zzai reference, so two instances built on the same zzai object read and
 * rewrite the very same values on each call to process.
 */
public final class RoundFunction2 implements BlockTransform {
    /**
     * Final, so the reference is fixed after construction, but the fields it points to are
     * rewritten on every call to process.
     */
    final zzai state;

    private RoundFunction2(zzai state) {
        // No null check is made here; a null state only fails later, with a NullPointerException
        // at the first field access inside process.
        this.state = state;
    }

    public RoundFunction2(zzai state, CipherConfig config) {
        // Delegates to the private constructor, which stores state; nothing else is set up before
        // process can be called.
        this(state);
    }

    // Bit-sliced round that mixes the shared state in place; the byte arrays are not read.
    @Override public void process(byte[] input, byte[] output) {

        // These first steps rebuild aF from aD, ci and bK before bK is reassigned a few steps
        // below, so they must stay ahead of that assignment.
        state.aF ^= state.aD;
        // Keeps the bits of ci that are clear in aF: with aF = 0b0110 and ci = 0b1100, ci & ~aF
        // gives 0b1000.
        state.aF = state.ci&(~state.aF);
        state.aF ^= state.bK;
        // F changes here, and every later read of F in this method, including the masks built from
        // it just below, sees the updated value.
        state.F ^= state.aF;
        // aF is reused as a working value; the result computed above now survives only through its
        // XOR into F.
        state.aF = state.p|state.F;
        state.bK = state.F|state.al;
        state.aD = state.al&state.F;
        state.s = state.N&state.aD;
        state.bZ = state.al^state.F;
        state.bX = state.N&(~state.bZ);
        state.bX ^= state.bK;
        state.W = state.N&state.bZ;
        // (N & bZ) ^ bZ equals bZ & ~N: with bZ = 0b1010 and N = 0b0110, N & bZ = 0b0010, and XOR
        // with bZ gives 0b1000.
        state.W ^= state.bZ;
        state.ce = state.N&(~state.bZ);
        state.aR = state.bZ^state.N;
        state.ag = state.N&(~state.F);
        // cw takes bK while it still holds F | al; the next step replaces bK with N & F, so
        // swapping these two would change cw.
        state.cw = state.N&state.F;
        state.cw ^= state.bK;
        state.bK = state.N&state.F;
        state.bK ^= state.aD;
        state.aD = state.F&state.p;
        state.cx = state.al&(~state.F);
        state.cy = state.N&(~state.cx);
        state.cz = state.cx|state.F;
        state.cA = state.N&state.cz;
        state.cA ^= state.cx;
        // bR is folded with cz while cz still equals cx | F; cz is overwritten on the next step.
        state.bR ^= state.cz;
        state.cz = state.N&state.cz;
        state.cz ^= state.bZ;
        state.cx = state.N&(~state.cx);
        state.bZ = state.N&state.F;
        state.bZ ^= state.al;
        state.cB = state.N&(~state.F);
        // cC = F & ~al is the base for cD, cB, cE and cF below. The next step's F & ~cC reduces to
        // F & al: with F = 0b1110 and al = 0b0101, cC = 0b1010 and F & ~cC = 0b0100.
        state.cC = state.F&(~state.al);
        state.cD = state.F&(~state.cC);
        state.cy ^= state.cD;
        // aH takes cD while it holds the F & al value; cD is reassigned right after, and aH is
        // read again once V is updated.
        state.aH ^= state.cD;
        state.cD = state.N&(~state.cC);
        state.cD ^= state.cC;
        state.cB ^= state.cC;
        state.cE = state.N&(~state.cC);
        state.cE ^= state.F;
        state.cF = state.cC^state.N;
        // bP is updated from y first, and the steps that follow build on it to update bd, L, bq,
        // z, aZ and aL in turn.
        state.bP ^= state.y;
        state.cG = state.bP&state.bT;
        state.cG ^= state.ak;
        state.cG = state.O&(~state.cG);
        state.cG ^= state.co;
        state.bd ^= state.cG;
        state.L ^= state.bd;
        state.bq ^= state.bP;
        state.bq = state.O&(~state.bq);
        state.bq ^= state.az;
        // G is read here with the value it has before its own ^= update much further down; moving
        // this below that update would change bq.
        state.bq &= ~state.G;
        state.z ^= state.bP;
        state.aZ ^= state.z;
        state.bq ^= state.aZ;
        state.aL ^= state.bq;
        // a is masked by bz before bz's own update below; this a feeds cn now and later t and at,
        // before a is reassigned near S.
        state.a &= ~state.bz;
        state.cn ^= state.a;
        state.bf ^= state.cn;
        state.bf = state.ax&(~state.bf);
        state.bf ^= state.q;
        // Q is updated here and again with aw much later; the masks built from Q in the steps just
        // below all use this first value.
        state.Q ^= state.bf;
        state.bf = state.bW^state.Q;
        // The form x = Q & ~x, used here for aC and below for cj, aa, bg, bM and av, clears from Q
        // the bits set in the field's old value: Q = 0b1111 and aC = 0b0101 give 0b1010.
        state.aC = state.Q&(~state.aC);
        state.bL &= state.Q;
        state.bL ^= state.bV;
        state.bL = state.A&(~state.bL);
        state.bV = state.Q&(~state.I);
        state.bV ^= state.n;
        state.bV = state.A&state.bV;
        state.n = state.Q&state.Y;
        state.n ^= state.ah;
        state.bO &= state.Q;
        state.bO = state.A&state.bO;
        state.bO ^= state.aC;
        state.bO |= state.bu;
        state.aA &= state.Q;
        state.aA ^= state.bI;
        // B is first narrowed to the bits shared with Q, then inverted under A, so B ends as A &
        // ~(B & Q) before d is folded in.
        state.B &=  state.Q;
        state.B = state.A&(~state.B);
        state.cj = state.Q&(~state.cj);
        state.cj ^= state.bW;
        state.cj = state.A&(~state.cj);
        state.cj ^= state.aA;
        state.cj |= state.bu;
        state.aa = state.Q&(~state.aa);
        state.aa ^= state.bH;
        state.bL ^= state.aa;
        state.cj ^= state.bL;
        // h takes its new value here. The next steps form its pairings with L: cj = h & ~L, bL = L
        // | h, aa = bL & ~L (which equals h & ~L again), bH = h & L and aA = L & ~h.
        state.h ^= state.cj;
        state.aD = state.h&(~state.aD);
        state.cj = state.h & (~state.L);
        state.bL = state.L | state.h;
        state.aa = state.bL & (~state.L);
        state.bH = state.h & state.L;
        state.aA = state.L & (~state.h);
        state.aB &= state.Q;
        state.aB ^= state.bc;
        state.bV ^= state.aB;
        state.bV |= state.bu;
        state.bg = state.Q&(~state.bg);
        state.bg ^= state.bm;
        state.bg = state.A&state.bg;
        state.bg ^= state.n;
        state.bV ^= state.bg;
        // V is updated here, and aH is then cleared of V's complement, keeping only bits that V
        // has and the old aH lacked.
        state.V ^= state.bV;
        state.aH = state.V&(~state.aH);
        state.ck &= state.Q;
        state.ck ^= state.J;
        state.ck = state.A&state.ck;
        state.ck ^= state.bf;
        state.bM = state.Q&(~state.bM);
        state.bM ^= state.bo;
        state.av = state.Q&(~state.av);
        state.av ^= state.ar;
        state.av = state.A&(~state.av);
        state.av ^= state.bM;
        state.av &= ~state.bu;
        state.av ^= state.ck;
        // cf is folded with av, and av is then reused as cf | bE; the earlier av survives only
        // through cf.
        state.cf ^= state.av;
        state.av = state.cf|state.bE;
        state.d &= ~state.Q;
        state.d ^= state.bI;
        state.B ^= state.d;
        state.bO ^= state.B;
        state.v ^= state.bO;
        // t is masked with a as it stands after the bz masking above, then combined with bn and bB
        // before being folded into by.
        state.t &= ~state.a;
        state.t = state.bn&(~state.t);
        state.t ^= state.bB;
        state.by ^= state.t;
        // M is updated here and again with cr much further down; the long run of masks that
        // follows uses this first value.
        state.M ^= state.by;
        state.by = state.M&(~state.ao);
        state.by ^= state.R;
        // t must be taken from by before by is ORed with ac on the next step; in the other order t
        // would always be zero.
        state.t = state.by&(~state.ac);
        state.by |= state.ac;
        // bB = cb ^ M is read into bO and bh before it is replaced further down by M & ~ci ^ bv.
        state.bB = state.cb^state.M;
        state.bO = state.bB&(~state.ac);
        state.bh ^= state.bB;
        state.B = state.bv ^ state.M;
        state.B &= ~state.ac;
        state.d = state.M & state.ci;
        state.d ^= state.R;
        state.aK |= state.M;
        state.aK ^= state.r;
        state.bN |= state.M;
        state.bN ^= state.ba;
        state.bN |= state.bC;
        // ba first holds af ^ M only long enough to be folded into aW; it is then reassigned from
        // M and ci.
        state.ba = state.af^state.M;
        state.aW ^= state.ba;
        state.ba = state.M&(~state.ci);
        state.ba ^= state.cb;
        state.aM |= state.M;
        state.aM ^= state.aS;
        state.r = state.aq|state.M;
        state.r |= state.bC;
        // bI = M & R is used at once for ck and is reassigned much later, after j's update, to bE
        // & ~j.
        state.bI = state.M&state.R;
        state.ck = state.bI&(~state.ac);
        state.bM = state.M&state.E;
        state.bM ^= state.E;
        state.bO ^= state.bM;
        state.bM = state.M&(~state.aN);
        state.bM ^= state.R;
        state.t ^= state.bM;
        state.t |= state.ay;
        state.bQ &= state.M;
        state.bQ ^= state.bw;
        state.bM = state.bD&(~state.M);
        state.bM ^= state.aO;
        state.bM &= ~state.bC;
        state.bM ^= state.bj;
        state.bM = state.ae&(~state.bM);
        state.bM ^= state.aW;
        state.bi ^= state.bM;
        state.bM = state.M&state.E;
        state.bM = state.bM&(~state.ac);
        state.aW = state.M&(~state.E);
        state.aW ^= state.R;
        state.aW = state.aW&(~state.ac);
        state.aW ^= state.ba;
        state.aW = state.aW&(~state.ay);
        state.aW ^= state.d;
        state.aW |= state.U;
        // d is reused several times here: first M & bw folded into r, then M & ~ci ^ bJ, which
        // feeds ba and bM.
        state.d = state.M&state.bw;
        state.r ^= state.d;
        state.r = state.ae&state.r;
        state.d = state.M&(~state.ci);
        state.d ^= state.bJ;
        state.ba = state.ac|state.d;
        state.bM ^= state.d;
        state.bU |= state.M;
        state.bU ^= state.aJ;
        state.bU &= ~state.bC;
        state.bU ^= state.aK;
        state.aK = state.M&state.ci;
        state.aK ^= state.bJ;
        state.B ^= state.aK;
        state.B |= state.ay;
        state.B ^= state.bO;
        state.B |= state.U;
        state.bO = state.M&state.cb;
        state.bO ^= state.bJ;
        state.an &= state.M;
        state.an ^= state.as;
        state.bN ^= state.an;
        state.an = state.M&(~state.bJ);
        state.an ^= state.cb;
        state.bS ^= state.an;
        state.ck ^= state.an;
        state.ck &= ~state.ay;
        // af was already read into ba above with its old value; from here it is rebuilt in steps
        // from M, as, bC, aM, ae and bN before being folded into Z.
        state.af |= state.M;
        state.af ^= state.as;
        state.af |= state.bC;
        state.af ^= state.aM;
        state.af = state.ae&state.af;
        state.af ^= state.bN;
        state.Z ^= state.af;
        // af is reassigned to (M & E) ^ aN, and aN is rebuilt from it on the next steps, so the
        // order of these two must not change.
        state.af = state.M&state.E;
        state.af ^= state.aN;
        state.aN = state.ac&(~state.af);
        state.aN ^= state.an;
        state.aN &= ~state.ay;
        state.aN ^= state.bM;
        state.aN |= state.U;
        state.af |= state.ac;
        state.af ^= state.bI;
        state.af |= state.ay;
        state.af ^= state.bS;
        state.af &= ~state.U;
        state.bS = state.M&(~state.ao);
        state.bS |= state.ac;
        state.bS ^= state.bO;
        state.t ^= state.bS;
        state.aW ^= state.t;
        // j is updated from aW here; aW, t, bS, bO, bI and bM are then rebuilt from j, bE and al.
        state.j ^= state.aW;
        state.aW = state.j^state.bE;
        state.t = state.aW&(~state.al);
        // bS and bI both get bE & ~j; they are later changed along separate paths, so both copies
        // are needed.
        state.bS = state.bE&(~state.j);
        state.bO = state.bS&state.al;
        state.bI = state.bE&(~state.j);
        state.bM = state.bE&state.j;
        // (bE & j) ^ j equals j & ~bE: with j = 0b1100 and bE = 0b1010, bE & j = 0b1000, and XOR
        // with j gives 0b0100.
        state.bM ^= state.j;
        state.t ^= state.bM;
        state.t = state.aL&(~state.t);
        state.bD = state.M&(~state.bD);
        state.bD ^= state.bw;
        state.bD |= state.bC;
        state.bD ^= state.bQ;
        state.bD = state.ae&(~state.bD);
        state.bD ^= state.bU;
        // ad is updated here, and the values derived earlier from F, N and al are now masked by ad
        // and V.
        state.ad ^= state.bD;
        // bK still holds (N & F) ^ aD from the start of the method; this step narrows it to the
        // bits set in ad.
        state.bK &= state.ad;
        state.bK ^= state.bX;
        state.bK = state.V&(~state.bK);
        state.cx |= state.ad;
        state.cx ^= state.bX;
        state.aH ^= state.cx;
        state.ag &= ~state.ad;
        state.ag ^= state.bR;
        state.ag = state.V&state.ag;
        state.cx = state.cy&state.ad;
        state.cx ^= state.ce;
        state.bK ^= state.cx;
        state.bK = state.aL&(~state.bK);
        state.bK ^= state.aH;
        state.aI ^= state.bK;
        state.bK = state.ad&state.bR;
        state.bK ^= state.al;
        // cF held cC ^ N from above; here it is recomputed as ad & ~cF and later folded with i, V,
        // cy, aL, cA and ae.
        state.cF = state.ad&(~state.cF);
        state.cF ^= state.i;
        state.cF = state.V&(~state.cF);
        state.cC = state.cC&state.ad;
        state.cC ^= state.cA;
        state.cC = state.V&(~state.cC);
        state.cC ^= state.bK;
        state.bK = state.cB&state.ad;
        state.bK ^= state.cD;
        state.bK = state.V&state.bK;
        state.cD = state.ad|state.al;
        state.cD ^= state.aR;
        state.cA = state.ad&(~state.aR);
        state.cA ^= state.bZ;
        state.cA = state.V&state.cA;
        state.cA ^= state.cD;
        state.cE &= ~state.ad;
        state.cE ^= state.bR;
        state.cy = state.ad&(~state.cy);
        state.cy ^= state.al;
        state.cF ^= state.cy;
        state.cF = state.aL&(~state.cF);
        state.cF ^= state.cA;
        // ae is read here with its value before it is rebuilt from ch, cf, P and bi further down.
        state.cF ^= state.ae;
        state.cw = state.ad&(~state.cw);
        state.cw ^= state.aR;
        state.ag ^= state.cw;
        state.s &= state.ad;
        state.s ^= state.W;
        state.bK ^= state.s;
        state.bK = state.aL&(~state.bK);
        state.bK ^= state.cC;
        state.k ^= state.bK;
        state.cB &= state.ad;
        state.cB ^= state.cz;
        state.cB = state.V&(~state.cB);
        state.cB ^= state.cE;
        state.cB = state.aL&state.cB;
        state.cB ^= state.ag;
        // bu is updated here; earlier masks such as bO |= bu and av &= ~bu used its old value, and
        // later ones such as aw |= bu use the new one.
        state.bu ^= state.cB;
        state.aS = state.M&(~state.aS);
        state.aS ^= state.aq;
        state.aS &= ~state.bC;
        state.aq = state.M&(~state.E);
        state.aq ^= state.bJ;
        state.aq &= state.ac;
        state.aq ^= state.bB;
        state.bB = state.M&(~state.ci);
        state.bB ^= state.bv;
        state.ba ^= state.bB;
        state.ck ^= state.ba;
        state.af ^= state.ck;
        // bz takes its new value only after the masks near the top have used the old one; b = bz &
        // cc further down reads the new value.
        state.bz ^= state.af;
        state.bv &= state.M;
        state.bv = state.E^state.bv;
        state.bv |= state.ac;
        state.bv ^= state.d;
        state.bv &= ~state.ay;
        state.bv ^= state.aq;
        state.aN ^= state.bv;
        // br is updated and then combined at once into aN = br | H and bv = bY & ~br.
        state.br ^= state.aN;
        state.aN = state.br|state.H;
        state.bv = state.bY&(~state.br);
        state.ao = state.M&(~state.ao);
        state.ao ^= state.bx;
        state.by ^= state.ao;
        state.by |= state.ay;
        state.by ^= state.bh;
        state.B ^= state.by;
        // aj is updated here, and the steps that follow pair it with h, L, F, p, bH, aA and cj. bH
        // still equals h & L until it is reassigned below.
        state.aj ^= state.B;
        state.B = state.aj&(~state.h);
        state.by = state.aj&state.h;
        state.by ^= state.L;
        state.bh = state.aj&state.bH;
        state.ao = state.aj&state.h;
        state.ao ^= state.bL;
        state.bx = state.F&(~state.aj);
        state.aq = state.aj&(~state.p);
        state.d = state.aj&state.aA;
        state.d = state.bH^state.d;
        state.af = state.aj&(~state.h);
        state.af ^= state.bH;
        state.ck = state.aj&(~state.L);
        state.ck ^= state.bL;
        state.ba = state.aa^state.aj;
        // bB = aj | F is the base for bJ = bB & ~F (which is aj & ~F), cB and ag.
        state.bB = state.aj|state.F;
        state.bJ = state.bB&(~state.F);
        state.cB = state.p|state.bB;
        state.ag = state.bB&(~state.p);
        state.cE = state.aj&state.F;
        // F & ~(aj & F) reduces to F & ~aj: with F = 0b1100 and aj = 0b1010, cE = 0b1000 and cz =
        // 0b0100.
        state.cz = state.F&(~state.cE);
        state.bK = state.cz&(~state.p);
        state.cC = state.p|state.cz;
        state.s = state.bL^state.aj;
        state.W = state.aj&state.h;
        state.cw = state.aj^state.F;
        state.aR = state.aj&(~state.bH);
        state.aR ^= state.h;
        state.aa = state.aj&(~state.aa);
        state.aa ^= state.L;
        state.cA = state.aj&state.aA;
        state.cA ^= state.h;
        state.cy = state.aj&(~state.F);
        state.cy = state.cy&(~state.p);
        state.bR = state.aj&state.cj;
        state.bR = state.bH^state.bR;
        state.cD = state.aj&state.h;
        state.cD ^= state.bH;
        // bH is reassigned only after its last read as h & L into cD just above.
        state.bH = state.M&(~state.E);
        state.bH ^= state.bj;
        state.aS ^= state.bH;
        state.r ^= state.aS;
        // D is updated from r, and the following steps mask the aj-based values with D, then with
        // ab and T, to update c, cd and e.
        state.D ^= state.r;
        state.r = state.D&(~state.h);
        state.r ^= state.by;
        state.cA = state.cA&(~state.D);
        state.cA ^= state.s;
        state.s = state.bh&(~state.D);
        state.s ^= state.L;
        state.s = state.s&(~state.ab);
        state.bR = state.bR&(~state.D);
        state.bR ^= state.W;
        // bL here is still L | h from the h block above; ORing with D and XORing with ao extends
        // that value.
        state.bL |= state.D;
        state.bL ^= state.ao;
        state.bL = state.bL&(~state.ab);
        state.ao = state.cD&(~state.D);
        state.ao ^= state.aA;
        state.ao = state.ao&(~state.ab);
        state.aA = state.cj&(~state.D);
        state.aA ^= state.cD;
        state.aA = state.aA&(~state.ab);
        state.aA ^= state.bR;
        state.aA = state.T&(~state.aA);
        state.bR = state.D&(~state.h);
        state.bR ^= state.cj;
        state.cj = state.d&(~state.D);
        state.cj ^= state.aa;
        state.ao ^= state.cj;
        state.ao = state.T&(~state.ao);
        state.cj = state.v&(~state.D);
        state.aa = state.D|state.ba;
        state.aa = state.aa&(~state.ab);
        state.ck |= state.D;
        state.ck ^= state.af;
        state.ck |= state.ab;
        state.ck ^= state.r;
        state.aA ^= state.ck;
        // c is folded with aA, and aA is reused immediately as D & B for the next branch.
        state.c ^= state.aA;
        state.aA = state.D&state.B;
        state.aA = state.aA&(~state.ab);
        state.aA ^= state.bR;
        state.aA = state.T&(~state.aA);
        state.bR = state.aR&(~state.D);
        state.bR ^= state.by;
        state.aa ^= state.bR;
        state.ao ^= state.aa;
        state.cd ^= state.ao;
        state.bh = state.D&(~state.bh);
        state.bh ^= state.aR;
        state.s ^= state.bh;
        state.ba = state.D&(~state.ba);
        state.ba ^= state.by;
        state.bL ^= state.ba;
        state.bL = state.T&(~state.bL);
        state.bL ^= state.s;
        state.e ^= state.bL;
        state.B = state.D&state.B;
        state.B ^= state.d;
        state.B |= state.ab;
        state.B ^= state.cA;
        state.aA ^= state.B;
        // w is updated. The following steps give aA = cF | w, B = cF ^ w, cA = cF & ~w, d = cA | w
        // (again cF | w), bL = w & ~cF, s = w & ~bL (that is w & cF) and ba = w & cF.
        state.w ^= state.aA;
        state.aA = state.cF|state.w;
        state.B = state.cF^state.w;
        state.cA = state.cF&(~state.w);
        state.d = state.cA|state.w;
        state.bL = state.w&(~state.cF);
        state.s = state.w&(~state.bL);
        state.ba = state.w&state.cF;
        // at is folded with a as it stands after the bz masking; a is reassigned in the S block
        // that follows.
        state.at ^= state.a;
        state.bk ^= state.at;
        state.bk = state.bn&(~state.bk);
        state.bk ^= state.aQ;
        state.aY ^= state.bk;
        // S is updated, and the block that follows combines S, bC, bs, ae, K and be into aE, cg,
        // aV, aX, au, aR, ch and at.
        state.S ^= state.aY;
        state.aY = state.S&(~state.bC);
        // bk must read aY before the next step overwrites aY; both end up equal to aY & ~bs.
        state.bk = state.aY&(~state.bs);
        state.aY = state.aY&(~state.bs);
        state.aQ = state.bC|state.S;
        state.at = state.bs|state.aQ;
        // (bs | aQ) ^ aQ equals bs & ~aQ: with bs = 0b0110 and aQ = 0b0011, the OR is 0b0111 and
        // XOR with aQ gives 0b0100.
        state.at ^= state.aQ;
        state.aE ^= state.at;
        state.aE |= state.K;
        state.at = state.aQ&(~state.bC);
        state.at = state.bs|state.at;
        state.aY = state.aQ ^ state.aY;
        state.aY = state.ae&(~state.aY);
        state.aY ^= state.bC;
        state.cg ^= state.aY;
        state.cg |= state.be;
        state.aY = state.bC&(~state.S);
        state.aV ^= state.aY;
        state.aV = state.ae&state.aV;
        state.aE ^= state.aV;
        state.aE = state.aE&(~state.be);
        state.aV = state.aY&(~state.bs);
        state.aV = state.aV&(~state.ae);
        state.aV |= state.K;
        state.aY = state.aY&(~state.bs);
        state.aY ^= state.aQ;
        state.aX ^= state.aY;
        state.aX |= state.K;
        state.aY = state.S^state.bC;
        state.a = state.bs|state.aY;
        state.a ^= state.aQ;
        state.by = state.ae&(~state.a);
        state.bk ^= state.aY;
        state.bk |= state.ae;
        state.bh = state.S&state.bC;
        state.au ^= state.bh;
        state.au |= state.K;
        state.aR = state.bh&(~state.bs);
        state.aR ^= state.aQ;
        state.aR |= state.K;
        state.ao = state.bs|state.bh;
        // (bs | bh) ^ bh is bs & ~bh, by the same reasoning as the OR-then-XOR step for at above.
        state.ao ^= state.bh;
        state.ch ^= state.ao;
        state.ch |= state.K;
        state.ao = state.bh&state.ae;
        state.aa = state.bs|state.bh;
        state.aa ^= state.aY;
        state.ao ^= state.aa;
        state.aV ^= state.ao;
        state.ao = state.bC&(~state.bh);
        state.aa = state.bs|state.ao;
        state.aa = state.ae&(~state.aa);
        state.bR = state.bs|state.ao;
        state.bR ^= state.aQ;
        state.aa ^= state.bR;
        state.aR ^= state.aa;
        state.aR = state.aR&(~state.be);
        state.at ^= state.ao;
        state.ca ^= state.at;
        state.au ^= state.ca;
        state.cg ^= state.au;
        // x is updated from cg, and cg is reused at once as bJ ^ x; from here x is paired with cE,
        // cw, bB and aj, then masked with h and N.
        state.x ^= state.cg;
        state.cg = state.bJ^state.x;
        state.au = state.p|state.cg;
        state.ca = state.cg&state.p;
        state.ca ^= state.cg;
        state.ca = state.h&(~state.ca);
        state.cg = state.x&(~state.cE);
        state.cg ^= state.bB;
        state.aq ^= state.cg;
        state.aq = state.h&(~state.aq);
        state.ao = state.x&state.cw;
        state.ao ^= state.bB;
        state.ao |= state.p;
        state.aa = state.x&(~state.bB);
        state.aa ^= state.bx;
        state.au ^= state.aa;
        state.au = state.h&(~state.au);
        state.aa = state.x&state.aj;
        state.ao ^= state.aa;
        state.au ^= state.ao;
        state.au = state.N&state.au;
        state.ao = state.x&(~state.cE);
        state.ao ^= state.bx;
        state.cy ^= state.ao;
        state.aq ^= state.cy;
        state.aq = state.N&state.aq;
        state.cy = state.x&state.aj;
        state.cy ^= state.F;
        state.bK ^= state.cy;
        state.bK = state.h&state.bK;
        state.cy = state.x&(~state.bB);
        state.cy ^= state.bJ;
        state.bK ^= state.cy;
        state.bK = state.N&(~state.bK);
        state.cw = state.x&(~state.cw);
        state.cw ^= state.cE;
        state.ag ^= state.cw;
        state.cw = state.x&state.bB;
        state.cw ^= state.cz;
        state.cC ^= state.cw;
        state.cC = state.h&state.cC;
        state.aF ^= state.cw;
        state.aD ^= state.aF;
        state.bK ^= state.aD;
        state.bK ^= state.bs;
        state.aD = state.x&state.aj;
        // aj ^ (x & aj) equals aj & ~x: with aj = 0b1110 and x = 0b0110, x & aj = 0b0110 and the
        // XOR gives 0b1000.
        state.aD = state.aj^state.aD;
        state.aD &= state.p;
        state.aD = state.h&(~state.aD);
        state.aD ^= state.ag;
        state.ag = state.x&(~state.bB);
        state.ag = state.bB ^ state.ag;
        state.cB ^= state.ag;
        state.cB = state.h&state.cB;
        state.cB = state.N&(~state.cB);
        state.cB ^= state.aD;
        // G is updated. cB, aD and ag all get G & ~cd here and are later changed in different
        // ways, bB becomes (cd | G) ^ G, which is cd & ~G, and aF becomes cd | G.
        state.G ^= state.cB;
        state.cB = state.G&(~state.cd);
        state.aD = state.G&(~state.cd);
        state.ag = state.G&(~state.cd);
        state.bB = state.cd|state.G;
        state.bB ^= state.G;
        state.aF = state.cd|state.G;
        state.cw = state.x&(~state.aj);
        state.cw ^= state.bJ;
        state.bJ = state.cw^state.p;
        state.cC ^= state.bJ;
        state.aq ^= state.cC;
        // Y is updated. Paired with e, the steps below give aq = e | Y, cC = Y & e, bJ = Y ^ e, cz
        // = e & ~Y, cE = e & ~cz (that is e & Y), cy = Y & ~e and ao = e | cy (that is e | Y).
        state.Y ^= state.aq;
        state.aq = state.e|state.Y;
        state.cC = state.Y&state.e;
        state.bJ = state.Y^state.e;
        state.cz = state.e&(~state.Y);
        state.cE = state.e&(~state.cz);
        state.cy = state.Y&(~state.e);
        state.ao = state.e|state.cy;
        state.cw |= state.p;
        state.cw ^= state.cg;
        state.ca ^= state.cw;
        state.au ^= state.ca;
        // ac is updated last in this group; all the earlier masks with ac in the M block used its
        // old value.
        state.ac ^= state.au;
        state.at = state.ae|state.at;
        state.at ^= state.a;
        state.at = state.at&(~state.K);
        state.bh |= state.ae;
        state.ch ^= state.bh;
        state.ch |= state.be;
        state.ch ^= state.aV;
        // bn is updated from ch, and a long run of steps then pairs bn with bE, l, cf, P and bz.
        state.bn ^= state.ch;
        state.ch = state.bn&(~state.bE);
        state.aV = state.ch&(~state.l);
        state.aV ^= state.bn;
        state.bh = state.cf|state.aV;
        state.bh ^= state.bn;
        state.bh |= state.P;
        // ae and a both get ch & ~cf; a is then extended with aa, P and r, and ae with cA, P and
        // bi.
        state.ae = state.ch&(~state.cf);
        state.a = state.ch&(~state.cf);
        state.cc = state.bn&(~state.cc);
        state.cc ^= state.b;
        state.b = state.bz&state.cc;
        state.au = state.bn|state.ap;
        state.au = state.au&(~state.bz);
        state.au ^= state.cc;
        state.cc = state.bE&(~state.bn);
        state.ca = state.cc&(~state.l);
        state.cw = state.ca&(~state.cf);
        state.ca |= state.cf;
        state.bA |= state.bn;
        state.bA ^= state.am;
        state.b ^= state.bA;
        state.bA = state.bE|state.bn;
        state.cg = state.l|state.bA;
        state.bx = state.cf|state.bA;
        // (cf | bA) ^ bA equals cf & ~bA, by the same OR-then-XOR reasoning as for at.
        state.bx ^= state.bA;
        state.aa = state.bA&(~state.l);
        state.aa ^= state.bE;
        state.a ^= state.aa;
        state.a |= state.P;
        // aa, bR and r each get bA & ~l and are then changed separately; each needs its own copy
        // because all three are modified.
        state.aa = state.bA&(~state.l);
        state.bR = state.bA&(~state.l);
        state.aQ = state.bA&(~state.bn);
        state.ck = state.l|state.aQ;
        state.ck ^= state.ch;
        state.r = state.bA&(~state.l);
        state.r |= state.cf;
        state.cm &= state.bn;
        state.cm = state.bz&(~state.cm);
        state.af = state.bE&state.bn;
        state.cD = state.af&(~state.l);
        state.cD ^= state.bn;
        state.W = state.cf|state.cD;
        // cD held the W-related value; masking with cf, XOR with bn and OR with P rebuild it
        // before W is folded in.
        state.cD&=state.cf;
        state.cD ^=state.bn;
        state.cD = state.P|state.cD;
        state.aS = state.bn&(~state.af);
        state.bH = state.l|state.aS;
        state.bH ^= state.bA;
        state.ca ^= state.bH;
        state.bh ^= state.ca;
        state.bR ^= state.aS;
        state.av ^= state.bR;
        state.av = state.av&(~state.P);
        state.av ^= state.bx;
        state.av = state.bi&(~state.av);
        state.cw ^= state.af;
        state.bx = state.af&(~state.l);
        state.bx ^= state.cc;
        state.cc = state.l|state.bn;
        state.cc ^= state.bA;
        state.cc = state.cf&(~state.cc);
        state.cc ^= state.bn;
        state.cc = state.cc&(~state.P);
        // g is cleared of bn's bits here and reread further down when bp is rebuilt.
        state.g &= ~state.bn;
        state.aw &= state.bn;
        state.aw ^= state.aU;
        state.aw &= state.bz;
        state.aw ^= state.cu;
        state.aw |= state.cf;
        state.aw ^= state.b;
        // This is Q's second update; aw is immediately rebuilt from the new Q, cE, Y and bu, and b
        // from Q and cy.
        state.Q ^= state.aw;
        state.aw = state.Q&(~state.cE);
        state.aw ^= state.Y;
        state.aw |= state.bu;
        state.b = state.Q&(~state.cy);
        state.cu = state.bE^state.bn;
        state.aU = state.cu&(~state.l);
        state.aU ^= state.af;
        state.W ^= state.aU;
        state.cD ^= state.W;
        state.cg ^= state.cu;
        state.r ^= state.cg;
        state.a ^= state.r;
        state.av ^= state.a;
        // o is updated, then paired with cF, w, aA, bL, B, cA, d and ba to rebuild av, a, r, cg,
        // W, aU, af, d, bA, bR, aS, ca, bH and ba.
        state.o ^= state.av;
        state.av = state.o&state.cF;
        // (o & cF) ^ cF equals cF & ~o: with o = 0b1100 and cF = 0b1010, o & cF = 0b1000 and the
        // XOR gives 0b0010.
        state.av ^= state.cF;
        state.a = state.aA^state.o;
        state.r = state.o&state.cF;
        state.r ^= state.w;
        state.cg = state.o&state.bL;
        state.W = state.o&(~state.cF);
        // (o & ~cF) ^ cF equals o | cF, since the two terms share no bits: o = 0b1100 and cF =
        // 0b1010 give 0b0100 ^ 0b1010 = 0b1110.
        state.W ^= state.cF;
        state.aU = state.o&state.w;
        state.aU ^= state.bL;
        state.af = state.o&state.cA;
        state.af ^= state.d;
        // d is replaced with o & d, where d still holds cF | w from the w block, and then XORed
        // with ba.
        state.d = state.o&state.d;
        state.d ^= state.ba;
        state.bA = state.o&(~state.B);
        state.bA ^= state.bL;
        state.bR = state.o&(~state.cF);
        state.bR ^= state.w;
        state.aS = state.o&(~state.cF);
        state.aS ^= state.cA;
        state.ca = state.o&state.B;
        state.ca ^= state.B;
        state.bH = state.o&(~state.aA);
        state.bH ^= state.ba;
        state.ba = state.o&state.cF;
        state.ba ^= state.cA;
        state.cA = state.cu&(~state.l);
        state.cA ^= state.ch;
        state.ae ^= state.cA;
        state.ae = state.ae&(~state.P);
        state.ae = state.bi&(~state.ae);
        state.cA = state.cf|state.cu;
        state.cA ^= state.aV;
        state.cA = state.cA&(~state.P);
        state.cA ^= state.cw;
        state.cA = state.bi&state.cA;
        state.cA ^= state.bh;
        state.bb ^= state.cA;
        state.aa ^= state.cu;
        state.aa = state.cf|state.aa;
        state.aa ^= state.ck;
        state.cc ^= state.aa;
        state.ae ^= state.cc;
        // K is updated only here; every earlier use of K as a mask in the S block saw its old
        // value.
        state.K ^= state.ae;
        state.cq = state.cq&(~state.bn);
        state.aP &= state.bn;
        state.aP = state.bz&state.aP;
        state.bp = state.bn&(~state.bp);
        state.bp ^=  state.cv;
        state.bp=state.bz&state.bp;
        state.bp ^= state.g;
        state.bp |= state.cf;
        state.cr &= state.bn;
        state.cr ^= state.aT;
        state.cr=state.bz&state.cr;
        state.cr ^= state.cq;
        state.cr |= state.cf;
        state.cr ^= state.au;
        // This is M's second update; reads of M above this step used the first one.
        state.M ^= state.cr;
        state.cr = state.cf|state.bn;
        state.cr ^= state.bx;
        state.cr = state.P|state.cr;
        state.cs = state.bn&(~state.cs);
        state.cs ^= state.ai;
        state.ai = state.l|state.bn;
        state.ai |= state.cf;
        state.ai ^= state.aQ;
        state.cr ^= state.ai;
        state.cr = state.bi&(~state.cr);
        state.cr ^= state.cD;
        // ay is updated, and the steps below combine ay, G and cd into cr, cD, ai, aQ, bx, au, cq,
        // aT, g, cv, ae, cc and ag.
        state.ay ^= state.cr;
        state.cr = state.G|state.ay;
        state.cD = state.cd|state.cr;
        // cD and cr get the same value cd | (G | ay); cr is then XORed with ay while cD keeps the
        // plain OR.
        state.cr = state.cd|state.cr;
        state.cr ^= state.ay;

        state.ai = state.ay ^ state.G;
        state.aQ = state.cd|state.ai;
        state.bx = state.ai&(~state.cd);
        state.au = state.ai ^ state.cd;

        state.cq = state.G & (~state.ay);
        // cq is G & ~ay, so G & ~cq reduces to G & ay: with G = 0b1100 and ay = 0b1010, cq =
        // 0b0100 and the result is 0b1000.
        state.aT = state.G & (~state.cq);
        state.aT = state.cd | state.aT;
        state.aT = state.cq ^ state.aT;
        state.cB = state.cq ^ state.cB;
        state.bx = state.cq ^ state.bx;

        state.g = state.ay & state.G;
        state.g = state.g ^ state.cd;

        state.cv = state.ay & (~state.G);
        state.ae = state.G | state.cv;
        state.aQ = state.ae ^ state.aQ;
        state.ae = state.ae & (~state.cd);
        state.ae = state.ay ^ state.ae;
        state.cc = state.cd | state.cv;
        state.cc = state.ai ^ state.cc;

        state.ai = state.cv & (~state.cd);
        state.ag = state.cv ^ state.ag;

        state.cp = state.bn&(~state.cp);
        state.cp ^= state.bY;
        state.cp = state.bz&(~state.cp);
        state.cp ^= state.cs;
        state.bp ^= state.cp;
        // y is updated from bp, and the block below masks the values just built from ay, G and cd
        // with y and then with aI.
        state.y ^= state.bp;
        state.cr = state.cr&(~state.y);
        state.cr = state.au^state.cr;

        state.bp = state.bB&state.y;
        state.bp = state.aF^state.bp;
        state.bp = state.aI&(~state.bp);
        state.ae = state.y|state.ae;
        state.aD = state.y&(~state.aD);
        state.aD = state.aQ^state.aD;
        state.bB = state.bB&state.y;
        state.bB = state.cD^state.bB;
        state.bp = state.bB^state.bp;

        state.bB = state.cq&(~state.y);
        // cq ^ (cq & ~y) equals cq & y: with cq = 0b1100 and y = 0b1010, cq & ~y = 0b0100 and the
        // XOR gives 0b1000.
        state.bB = state.cq ^ state.bB;
        state.bB = state.aI&(~state.bB);
        state.bB = state.aD ^ state.bB;
        state.cc = state.y&(~state.cc);
        state.cc = state.au^state.cc;
        state.aF = state.y&(~state.aF);
        state.aF = state.bx^state.aF;
        state.aF = state.aI&(~state.aF);
        state.aF = state.ae^state.aF;

        state.cq = state.y&(~state.cq);
        state.cq = state.ay ^ state.cq;
        state.cq = state.aI&(~state.cq);
        state.cq = state.cr^state.cq;
        state.aT = state.aT ^ state.y;

        state.cr = state.y&(~state.g);

        state.cr = state.ay ^ state.cr;
        state.cr = state.cr&state.aI;
        state.cr = state.aT ^ state.cr;

        state.g = state.y | state.g;
        state.g = state.au ^ state.g;
        state.g = state.aI&(~state.g);

        state.au = state.G | state.y;
        state.ag = state.ag&state.y;
        state.ag = state.cB ^ state.ag;
        state.ag = state.aI&(~state.ag);
        state.ag = state.cc ^ state.ag;

        state.cc = state.y&(~state.G);
        state.ai = state.ai&state.y;
        state.ai = state.G ^ state.ai;
        state.g = state.ai ^ state.g;

        state.ai = state.y & (~state.G);

        // ct, am, cm and aP are rebuilt from bn, bG, cl and bz, then folded together into aP.
        state.ct = state.bn&state.ct;
        state.ct = state.bG^state.ct;
        state.aP = state.ct^state.aP;
        state.aP = state.aP&(~state.cf);
        state.am = state.bn&(~state.am);
        state.am = state.cl^state.am;
        state.cm = state.am^state.cm;
        state.aP = state.cm^state.aP;
        // aP must read S before S is reassigned to a mix of bE and aW in the bl block below.
        state.aP = state.aP^state.S;

        // bs also reads the S value from the S block; this is its last read before that
        // reassignment.
        state.bs = state.S&(~state.bs);
        state.bs = state.aY^state.bs;
        state.bk = state.bs^state.bk;


        state.at = state.bk ^ state.at;
        state.aR = state.at ^state.aR;
        // bl is updated, and the following steps pair it with j, bE and al, then with aL and bi,
        // to rebuild aR, at, bk, aY, aW, S, cm, am, bM, bO and bS.
        state.bl = state.aR ^ state.bl;

        state.aR = state.j & (~state.bl);
        state.at = state.bE & state.aR;

        state.bk = state.bl & state.j;

        state.aY = state.bE & state.bk;
        state.aY = state.aR ^ state.aY;

        state.aY = state.al | state.aY;

        state.aR = state.j | state.bl;
        state.aR = state.bE & (~state.aR);


        state.aR = state.aR & state.al;

        state.aR = state.aW ^ state.aR;


        state.aW = state.bl & (~state.j);
        state.S = state.bE & state.aW;
        // aW ^ (bE & aW) is aW & ~bE: with aW = 0b0110 and bE = 0b0011, bE & aW = 0b0010 and the
        // XOR gives 0b0100.
        state.S = state.aW ^ state.S;
        state.S = state.S & state.al;
        state.at = state.aW ^ state.at;

        state.cm = state.al | state.at;
        state.at = state.at & state.al;

        state.aW = state.j | state.aW;

        state.am = state.bE & state.aW;
        state.am = state.bk ^ state.am;

        state.at = state.am ^ state.at;

        state.aW = state.aW ^ state.bE;
        state.aW = state.al & state.aW;

        state.aW = state.bM ^ state.aW;
        state.aW = state.aL & (~state.aW);


        state.bM = state.bl & (~state.al);
        state.bM = state.bS ^ state.bM;
        state.bM = state.aL & (~state.bM);
        state.bM = state.at ^ state.bM;

        state.bM = state.bM & (~state.bi);

        // at becomes bl ^ j here, replacing the value it held in the steps above.
        state.at = state.bl ^ state.j;

        state.bO = state.at ^ state.bO;

        state.bO = state.aL & state.bO;

        state.bO = state.aR ^ state.bO;

        state.aR = state.bE & (~state.at);

        state.aR = state.j ^ state.aR;

        // bS and aR get the same al | aR here; aR is then extended with am, aL, cm and bi, while
        // bS waits until bI is ready.
        state.bS = state.al | state.aR;

        state.aR = state.al | state.aR;

        state.am = state.bE & (~state.at);
        state.am = state.bl ^ state.am;

        state.aR = state.am ^ state.aR;
        state.aR = state.aL & (~state.aR);

        state.aR = state.cm ^ state.aR;
        state.aR = state.aR & (~ state.bi);

        state.cm = state.bE & (~ state.at);

        state.cm = state.al | state.cm;

        state.bk = state.bE & (~state.bl);
        state.bk = state.at ^ state.bk;
        state.bk = state.bk ^ state.al;

        // bI still held bE & ~j from the j block; XOR with bl updates it, and it is reused in aY,
        // bS, cm and at.
        state.bI = state.bl ^ state.bI;

        state.aY = state.bI ^ state.aY;


        state.t = state.aY ^ state.t;


        state.aR = state.t ^ state.aR;
        // E is updated, and r is cleared of its bits right away; all the earlier reads of E in the
        // M block used its old value.
        state.E = state.aR ^ state.E;

        state.r = state.r & (~state.E);

        state.aR = state.aL & state.bI;
        state.aR = state.bk ^ state.aR;
        state.bM = state.aR ^ state.bM;
        // O is updated, and the steps below pair O with y and G to give bM, aR, bk, t, aY, cl, ct,
        // bG, ai, cB, aT, au, ae, bx, aD, cD, aQ and cp.
        state.O = state.bM ^ state.O;

        state.bM = state.O ^ state.y;
        state.aR = state.G | state.O;
        state.aR = state.bM ^ state.aR;

        state.bk = state.O & (~ state.y);
        // t and aY both get bk & ~G; aY is then XORed with ae, while t keeps this value.
        state.t = state.bk & (~state.G);
        state.aY = state.bk & (~state.G);
        state.cl = state.y | state.bk;
        state.ct = state.cl & (~state.G);
        state.bG = state.cl & (~state.G);
        state.bG = state.y ^ state.bG;
        state.ai = state.bk ^ state.ai;
        state.cB = state.bk & (~state.G);
        state.cB = state.y ^ state.cB;

        state.aT = state.O | state.y;
        state.au = state.aT ^ state.au;

        state.aT = state.O & (~state.G);


        state.ae = state.y & (~state.O);
        state.aY = state.ae ^ state.aY;
        // ae is y & ~O, so y & ~ae reduces to y & O: with y = 0b1100 and O = 0b1010, ae = 0b0100
        // and bx = 0b1000.
        state.bx = state.y & (~state.ae);
        state.ct = state.bx ^ state.ct;
        state.aD = state.G | state.bx;
        state.aD = state.ae ^ state.aD;
        state.cD = state.ae & (~state.G);
        state.cD = state.cl ^ state.cD;


        state.cl = state.ae ^ state.G;
        state.aQ = state.O & (~state.G);
        // O ^ (O & ~G) reduces to O & G: with O = 0b1010 and G = 0b0110, O & ~G = 0b1000 and the
        // XOR gives 0b0010.
        state.aQ = state.O ^ state.aQ;


        state.cp = state.O & state.y;
        state.cp = state.cp & (~state.G);
        state.cp = state.bx ^ state.cp;


        state.bS = state.bI ^ state.bS;
        state.bS = state.aL & state.bS;
        state.cm = state.bI ^ state.cm;

        state.bS = state.cm ^ state.bS;
        state.bS = state.bS | state.bi;
        state.bS = state.bO ^ state.bS;
        // m is folded with bS; bS is then reused as working storage to build A's update.
        state.m = state.bS ^ state.m;

        state.bS = state.bE & state.bl;
        state.bS = state.at ^ state.bS;
        state.at = state.al & state.bS;
        state.at = state.bI ^ state.at;
        state.aW = state.at ^ state.aW;


        state.bS = state.al & (~state.bS);
        state.bS = state.am ^ state.bS;
        state.bS = state.aL & state.bS;
        state.bS = state.S ^ state.bS;
        state.bS = state.bi | state.bS;
        state.bS = state.aW ^ state.bS;
        // A is updated, and the final block pairs A with e, cy, bJ, cz and Y, then masks with Q
        // and bu.
        state.A = state.bS ^ state.A;

        state.bS = state.A & state.e;
        // e ^ (A & e) is e & ~A, the same kind of reduction as for aW in the bl block.
        state.bS = state.e ^ state.bS;
        state.bS = state.Q&(~state.bS);


        state.aW = state.A & state.cy;
        state.aW = state.e ^ state.aW;
        // S must be assigned before aW, because both read aW; each ends as Q & ~aW.
        state.S = state.Q & (~state.aW);
        state.aW = state.Q & (~state.aW);


        state.am = state.e ^ state.A;
        state.am = state.Q & (~state.am);


        state.at = state.A & state.bJ;
        state.at = state.bJ ^ state.at;


        state.bI = state.Q & (~state.A);

        state.bO = state.A & state.e;
        state.bO = state.cE ^ state.bO;
        state.bO = state.Q&(~state.bO);

        state.cm = state.A & (~state.cy);
        state.cm = state.cz ^ state.cm;
        state.bI = state.cm ^ state.bI;

        state.bS = state.cm ^ state.bS;
        state.bS = state.bS & (~state.bu);

        state.cm = state.A & (~state.e);
        state.cm = state.cz ^ state.cm;
        state.cm = state.Q & state.cm;

        state.bx = state.A & state.cz;
        state.bx = state.cz ^ state.bx;
        state.cs = state.A & (~state.cz);
        state.cs = state.Y ^state.cs;
        state.am = state.cs ^ state.am;

        state.am = state.am&(~state.bu);
        // aq held e | Y from the Y block; here it becomes A & ~aq, is cleared of Q's bits, ORed
        // with bu and XORed with bI.
        state.aq = state.A&(~state.aq);
        state.aq &= ~state.Q;
        state.aq = state.bu|state.aq;
        state.aq = state.bI^state.aq;


        state.bI = state.A&state.Y;
        state.bI ^= state.cE;
        state.bI = state.Q&(~state.bI);

        state.cs = state.A&state.e;
        state.cs = state.Q&(~state.cs);

        state.cs ^= state.at;
        state.cs &= ~state.bu;

        state.cv = state.A&(~state.cz);
        state.cv = state.e ^ state.cv;
        // These last steps fold cv into b and b into aw; together with every field written above,
        // they form the starting state for the next call.
        state.b = state.cv ^ state.b;
        state.aw = state.b ^ state.aw;
    }
}
