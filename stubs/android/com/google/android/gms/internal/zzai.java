package com.google.android.gms.internal;

/**
 * Stand-in for Google Play services' internal state class zzai (a ProGuard name), which no served
 * build holds under this name: the shared state of the bitsliced transforms in unnamed. Only the
 * int fields that BitsliceCipher, BitsliceCipher2 and RoundFunction2 use.
 */
public class zzai {
    public int A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P;
    public int Q, R, S, T, U, V, W, X, Y, Z, a, aA, aB, aC, aD, aE;
    public int aF, aG, aH, aI, aJ, aK, aL, aM, aN, aO, aP, aQ, aR, aS, aT, aU;
    public int aV, aW, aX, aY, aZ, aa, ab, ac, ad, ae, af, ag, ah, ai, aj, ak;
    public int al, am, an, ao, ap, aq, ar, as, at, au, av, aw, ax, ay, az, b;
    public int bA, bB, bC, bD, bE, bF, bG, bH, bI, bJ, bK, bL, bM, bN, bO, bP;
    public int bQ, bR, bS, bT, bU, bV, bW, bX, bY, bZ, ba, bb, bc, bd, be, bf;
    public int bg, bh, bi, bj, bk, bl, bm, bn, bo, bp, bq, br, bs, bt, bu, bv;
    public int bw, bx, by, bz, c, cA, cB, cC, cD, cE, cF, cG, ca, cb, cc, cd;
    public int ce, cf, cg, ch, ci, cj, ck, cl, cm, cn, co, cp, cq, cr, cs, ct;
    public int cu, cv, cw, cx, cy, cz, d, e, f, g, h, i, j, k, l, m;
    public int n, o, p, q, r, s, t, u, v, w, x, y, z;
}
