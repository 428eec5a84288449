/*
 * Tests the three BlockTransform classes against the zzai state they share. Each process call
 * changes only the public int fields of that state and ignores its arrays, which may be null or
 * empty. The first test runs one pass of each transform and compares chosen fields with formulas
 * over a copy taken just before. The second flips one bit of one field and checks that, after a
 * pass, the two states differ only in that bit position, so every statement works bit by bit.
 */
package de.cymelix.spooftext;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.internal.zzai;

import java.lang.reflect.Field;
import java.util.Random;

import org.junit.Test;

import unnamed.BitsliceCipher;
import unnamed.BitsliceCipher2;
import unnamed.BlockTransform;
import unnamed.CipherConfig;
import unnamed.RoundFunction2;

public class BitsliceTest {

    /**
     * The state's fields are public ints, so reflection can fill, copy and compare them
     * generically; FIELDS is read once and shared.
     */
    static final Field[] FIELDS = zzai.class.getFields();

    static zzai randomState(Random random) throws Exception {
        zzai state = new zzai();
        for (Field field : FIELDS) {
            field.setInt(state, random.nextInt());
        }
        return state;
    }

    static zzai copy(zzai from) throws Exception {
        zzai state = new zzai();
        for (Field field : FIELDS) {
            field.setInt(state, field.getInt(from));
        }
        return state;
    }

    /**
     * All three transforms share the one state object, so a pass changes the caller's zzai; the
     * tests pick them by index 0, 1 and 2.
     */
    static BlockTransform[] transforms(zzai state) {
        return new BlockTransform[]{new BitsliceCipher(state, new CipherConfig()),
                new BitsliceCipher2(state, new CipherConfig()), new RoundFunction2(state, new CipherConfig())};
    }

    @Test
    public void onePassRewritesTheStateAsItsStatementsSay() throws Exception {
        zzai s = randomState(new Random(1));
        zzai in = copy(s);
        transforms(s)[0].process(null, null);
        assertEquals(in.bq ^ in.ce ^ in.z ^ in.bS, s.bS);
        assertEquals(in.ca ^ (in.r & ~in.b & in.z), s.bf);

        in = copy(s);
        transforms(s)[1].process(new byte[0], new byte[0]);
        // x is the term the three expected fields below have in common.
        int x = in.bZ ^ (in.bn & ~in.I) ^ in.bC ^ in.af;
        assertEquals(x ^ in.P, s.ao);
        assertEquals(x & in.P, s.bC);
        assertEquals(in.H & x, s.bp);

        in = copy(s);
        transforms(s)[2].process(null, null);
        assertEquals(in.bP ^ in.y, s.bP);
        assertEquals(in.cn ^ (in.a & ~in.bz), s.cn);
        assertEquals(in.z ^ in.bP ^ in.y, s.z);
    }

    @Test
    public void bitLanesStayIndependent() throws Exception {
        Random random = new Random(2);
        for (int t = 0; t < 3; t++) {
            for (int trial = 0; trial < 20; trial++) {
                zzai a = randomState(random);
                zzai b = copy(a);
                // A single-bit mask, for example 1 << 5 = 0x20. Any difference outside that bit
                // fails the & ~lane check below.
                int lane = 1 << random.nextInt(32);
                Field flipped = FIELDS[random.nextInt(FIELDS.length)];
                flipped.setInt(b, flipped.getInt(b) ^ lane);
                transforms(a)[t].process(null, null);
                transforms(b)[t].process(null, null);
                for (Field field : FIELDS) {
                    // The field's name is the failure message, so it shows which field let the
                    // flipped bit spread to another position.
                    assertEquals(field.getName(), 0, (field.getInt(a) ^ field.getInt(b)) & ~lane);
                }
            }
        }
    }
}
