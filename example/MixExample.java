/*
 * A caller of the mixer, in its package: sets the registers named on the command line as
 * regN=VALUE on a new CipherState, runs process once and prints every register as regN=VALUE.
 */
package com.google.android.gms.crypto;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Runs one call of StateMixer.process and prints the registers in number order, so that its
 * output, given back as arguments, runs the next call on the state the first one left.
 */
final class MixExample {
    public static void main(String[] args) throws ReflectiveOperationException {
        CipherState state = new CipherState();
        for (String arg : args) {
            String[] pair = arg.split("=", 2);
            CipherState.class.getDeclaredField(pair[0]).setInt(state, Integer.parseInt(pair[1]));
        }
        BlockCipher cipher = new StateMixer(state);
        cipher.process(new byte[0], new byte[0]);
        Field[] registers = CipherState.class.getDeclaredFields();
        Arrays.sort(registers,
                Comparator.comparingInt(field -> Integer.parseInt(field.getName().substring(3))));
        for (Field register : registers) {
            System.out.println(register.getName() + "=" + register.getInt(state));
        }
    }
}
