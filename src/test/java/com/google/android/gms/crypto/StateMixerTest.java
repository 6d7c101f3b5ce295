/*
 * Tests StateMixer only through the BlockCipher interface: one test loads chosen registers into a
 * CipherState, runs process once and checks the rewritten registers and the untouched arrays; the
 * other shows that a null state is accepted at construction and fails only inside process.
 */
package com.google.android.gms.crypto;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class StateMixerTest {
    @Test
    void processRewritesTheCallersStateInPlace() {
        CipherState state = new CipherState();
        state.reg0 = 5;
        state.reg1 = 3;
        state.reg2 = 8;
        state.reg3 = -21;
        state.reg7 = 12;
        state.reg110 = 77;
        state.reg120 = 123456789;
        state.reg144 = -4096;
        state.reg159 = 2026;
        byte[] input = {1, 2, 3};
        byte[] output = {4, 5, 6};
        BlockCipher cipher = new StateMixer(state);

        cipher.process(input, output);

        // These four checks compare registers with each other after the call, so they hold for
        // whatever final values reg110, reg144 and reg159 take.
        assertEquals(state.reg159 | state.reg110, state.reg140);
        assertEquals(state.reg110 ^ (state.reg144 | state.reg140), state.reg151);
        assertEquals(state.reg144 & ~state.reg159, state.reg26);
        assertEquals(state.reg159 & ~state.reg144, state.reg43);
        assertEquals(8, state.reg2);
        assertEquals(123456797, state.reg0);
        assertEquals(123456793, state.reg1);
        assertEquals(-27, state.reg3);
        assertEquals(65, state.reg110);
        assertEquals(4069, state.reg144);
        assertEquals(2022, state.reg159);
        // process leaves both arrays as given, so the state alone carries the result.
        assertArrayEquals(new byte[] {1, 2, 3}, input);
        assertArrayEquals(new byte[] {4, 5, 6}, output);
    }

    @Test
    void nullStateFailsOnlyWhenProcessRuns() {
        // The constructor does not reject null, so the failure appears at the first process call.
        BlockCipher cipher = new StateMixer(null);

        assertThrows(NullPointerException.class, () -> cipher.process(new byte[0], new byte[0]));
    }
}
