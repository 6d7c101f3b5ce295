/*
 * Scrambles the register fields of a shared CipherState in place, using one long run of XOR, AND,
 * OR and AND-NOT assignments with no loops or branches. StateMixer holds only a reference to that
 * state, and process shows its effect solely through the registers it rewrites, so callers read
 * the CipherState afterwards. Each assignment reads the registers as they stand at that moment, so
 * the order of steps is part of the computation. Many registers are read first at the values they
 * had on entry and overwritten later, and others serve as scratch that is refilled several times.
 * Nothing is reset, so each call starts from whatever the previous call or other holders of the
 * state left behind.
 */
package com.google.android.gms.crypto;

/**
 * Runs one fixed sequence of bitwise operations over the registers of the shared
 * {@link CipherState}. The byte array arguments are not read or written.
 */
final class StateMixer implements BlockCipher {
    /**
     * The reference never changes after construction, but the fields behind it are rewritten on
     * every call to process, and any other object holding the same CipherState sees those writes.
     */
    final CipherState state;

    /**
     * Keeps the given object itself rather than a copy, so this mixer and every other user of that
     * CipherState share one set of registers. A null argument is accepted here and fails with a
     * NullPointerException only when process first dereferences state.
     */
    StateMixer(CipherState state) {
        this.state = state;
    }

    /**
     * Every call performs the same fixed number of register operations, whatever the register
     * contents. Throughout, x ^ -1 is bitwise NOT: -1 has every bit set in two's complement, so y
     * & (x ^ -1) keeps just the bits of y that are clear in x. With y = 1110 and x = 1010, the low
     * bits of x ^ -1 are 0101 and the result is 0100.
     */
    @Override
    public void process(byte[] input, byte[] output) {
        // Over these two steps reg0 becomes reg0 ^ reg1 ^ reg2, and the next step folds that into
        // reg3 before reg0 is rebuilt from reg5 and reg8. Moving that rebuild earlier would change
        // reg3. Worked: reg0 = 0101, reg1 = 0011 and reg2 = 1000 give 0110, then 1110.
        state.reg0 = state.reg1 ^ state.reg0;
        state.reg0 = state.reg0 ^ state.reg2;
        state.reg3 = state.reg0 ^ state.reg3;
        // reg4 ends as reg5 ^ (reg2 & reg4), using reg5 as it was on entry. The very next step
        // replaces reg5 with reg6 ^ reg7, so these two steps must stay ahead of it. With reg2 =
        // 1100, reg4 = 1010 and reg5 = 0001, the result is 1000 ^ 0001 = 1001.
        state.reg4 = state.reg2 & state.reg4;
        state.reg4 = state.reg5 ^ state.reg4;
        state.reg5 = state.reg6 ^ state.reg7;
        state.reg0 = state.reg5 ^ state.reg8;
        // reg8 | reg5 is computed here and again two steps later because reg1 is overwritten in
        // between. The pair reg5 ^ (reg8 | reg5) equals reg8 & ~reg5, so reg8 = 1010 and reg5 =
        // 0110 give 1110 ^ 0110 = 1000.
        state.reg1 = state.reg8 | state.reg5;
        state.reg1 = state.reg5 ^ state.reg1;
        state.reg9 = state.reg1 ^ state.reg9;
        state.reg1 = state.reg8 | state.reg5;
        state.reg1 = state.reg1 & (state.reg10 ^ -1);
        state.reg1 = state.reg11 ^ state.reg1;
        state.reg12 = state.reg1 ^ state.reg12;
        // reg1 is scratch from here until it is folded into reg9. It builds reg9 ^ (reg14 | (reg13
        // ^ (reg10 | (reg7 ^ (reg6 & ~reg8))))), where reg9 is the value just XORed above. That
        // reg9 must be consumed before reg9 is rebuilt from reg6 and reg30. The finished reg1 is
        // held until it is combined with the reg13 chain that feeds reg27.
        state.reg1 = state.reg6 & (state.reg8 ^ -1);
        state.reg1 = state.reg7 ^ state.reg1;
        state.reg1 = state.reg10 | state.reg1;
        state.reg1 = state.reg13 ^ state.reg1;
        state.reg1 = state.reg14 | state.reg1;
        state.reg1 = state.reg9 ^ state.reg1;
        // reg30 is read here and again when reg44 is rebuilt from reg30 | reg6, both at its value
        // on entry. reg30 is rewritten only near the end of the network driven by reg120, so any
        // read moved past that point would see the newly mixed value.
        state.reg9 = state.reg6 ^ state.reg30;
        state.reg9 = state.reg9 & state.reg2;
        state.reg9 = state.reg24 ^ state.reg9;
        state.reg9 = state.reg10 & (state.reg9 ^ -1);
        state.reg9 = state.reg4 ^ state.reg9;
        // The chain built in reg9 is XORed into reg22, which is then folded straight into reg21.
        // The new reg21 therefore depends on the entry values of both. The two masks taken from it
        // next, reg21 & ~reg20 into reg22 and reg20 | reg21 into reg9, are held untouched until
        // reg134 is available much further down.
        state.reg22 = state.reg9 ^ state.reg22;
        state.reg21 = state.reg22 ^ state.reg21;
        state.reg22 = state.reg21 & (state.reg20 ^ -1);
        state.reg9 = state.reg20 | state.reg21;
        // reg24 holds reg7 & reg6 for several steps before it is recomputed as reg7 & ~reg24.
        // Since reg24 is still reg7 & reg6 at that point, the recomputed value equals reg7 &
        // ~reg6. For reg7 = 1100 and reg6 = 1010, reg24 is 1000 and the later value is 0100.
        state.reg24 = state.reg7 & state.reg6;
        state.reg13 = state.reg24 & state.reg10;
        state.reg13 = state.reg23 ^ state.reg13;
        state.reg13 = state.reg13 & (state.reg14 ^ -1);
        state.reg15 = state.reg24 ^ state.reg15;
        state.reg48 = state.reg15 ^ state.reg48;
        state.reg48 = state.reg14 | state.reg48;
        state.reg15 = state.reg24 & (state.reg8 ^ -1);
        state.reg15 = state.reg5 ^ state.reg15;
        state.reg15 = state.reg10 | state.reg15;
        state.reg15 = state.reg0 ^ state.reg15;
        // reg49 takes the XOR of its entry value with the chain in reg15, is ORed with reg17 and
        // XORed with reg18, and is then folded into reg19. The two masks that follow must come
        // after that fold because they use the new reg19. Their results, reg20 & ~reg19 in reg49
        // and reg21 & ~reg19 in reg18, are kept until the block driven by reg134.
        state.reg49 = state.reg15 ^ state.reg49;
        state.reg49 = state.reg49 | state.reg17;
        state.reg49 = state.reg18 ^ state.reg49;
        state.reg19 = state.reg49 ^ state.reg19;
        state.reg49 = state.reg20 & (state.reg19 ^ -1);
        state.reg18 = state.reg21 & (state.reg19 ^ -1);
        state.reg15 = state.reg8 | state.reg24;
        state.reg15 = state.reg25 ^ state.reg15;
        // These two steps leave reg24 & reg8 in reg25. With reg24 = 0110 and reg8 = 0011, the
        // first step gives 0100 and the XOR gives 0010. reg25 keeps this value until it is XORed
        // into reg43 before reg45 is updated.
        state.reg25 = state.reg24 & (state.reg8 ^ -1);
        state.reg25 = state.reg24 ^ state.reg25;
        state.reg5 = state.reg25 & (state.reg10 ^ -1);
        state.reg5 = state.reg26 ^ state.reg5;
        state.reg13 = state.reg5 ^ state.reg13;
        state.reg13 = state.reg13 | state.reg17;
        state.reg13 = state.reg1 ^ state.reg13;
        // The new reg27, together with reg28, reg29 and reg32, drives the following block. That
        // block forms combinations such as reg32 & ~reg27, reg32 | reg27, reg32 & reg27 and reg32
        // ^ reg27, each in its own register because they are consumed only after reg56 changes.
        state.reg27 = state.reg13 ^ state.reg27;
        state.reg13 = state.reg28 & state.reg27;
        state.reg1 = state.reg28 & (state.reg27 ^ -1);
        state.reg1 = state.reg1 & state.reg29;
        state.reg1 = state.reg27 ^ state.reg1;
        state.reg31 = state.reg27 ^ state.reg31;
        state.reg5 = state.reg27 & (state.reg32 ^ -1);
        // reg26 and reg5 both receive reg28 & reg5. The copy in reg26 waits for reg56, while reg5
        // is immediately extended with reg27 and reg29, so dropping either assignment would lose
        // one of the two uses.
        state.reg26 = state.reg28 & state.reg5;
        state.reg5 = state.reg28 & state.reg5;
        state.reg5 = state.reg27 ^ state.reg5;
        state.reg33 = state.reg5 ^ state.reg33;
        state.reg5 = state.reg5 & (state.reg29 ^ -1);
        state.reg5 = state.reg27 ^ state.reg5;
        state.reg23 = state.reg32 & (state.reg27 ^ -1);
        state.reg11 = state.reg28 & state.reg23;
        state.reg11 = state.reg23 ^ state.reg11;
        state.reg11 = state.reg11 & (state.reg29 ^ -1);
        state.reg23 = state.reg28 & state.reg23;
        state.reg23 = state.reg29 & (state.reg23 ^ -1);
        state.reg23 = state.reg31 ^ state.reg23;
        // reg31 is reused here: first it holds reg32 | reg27, then reg32 & reg27. The reg35 step
        // must read the first value and the reg37 step the second. For reg32 = 1100 and reg27 =
        // 1010 these are 1110 and 1000, so reg35 starts as 0100 and reg37 as 0010.
        state.reg31 = state.reg32 | state.reg27;
        state.reg34 = state.reg28 & (state.reg31 ^ -1);
        state.reg13 = state.reg31 ^ state.reg13;
        state.reg13 = state.reg29 & (state.reg13 ^ -1);
        state.reg35 = state.reg31 & (state.reg27 ^ -1);
        state.reg35 = state.reg28 & (state.reg35 ^ -1);
        state.reg35 = state.reg31 ^ state.reg35;
        state.reg31 = state.reg32 & state.reg27;
        state.reg36 = state.reg31 ^ state.reg28;
        state.reg36 = state.reg29 | state.reg36;
        state.reg37 = state.reg27 & (state.reg31 ^ -1);
        state.reg38 = state.reg28 & (state.reg37 ^ -1);
        state.reg39 = state.reg38 & state.reg29;
        state.reg38 = state.reg29 | state.reg38;
        state.reg38 = state.reg40 ^ state.reg38;
        state.reg37 = state.reg28 & (state.reg37 ^ -1);
        state.reg37 = state.reg31 ^ state.reg37;
        state.reg36 = state.reg37 ^ state.reg36;
        state.reg41 = state.reg31 ^ state.reg41;
        state.reg41 = state.reg29 & state.reg41;
        state.reg41 = state.reg40 ^ state.reg41;
        // reg40 starts as reg32 ^ reg27 and later has reg28 XORed in. It is then combined with the
        // reg39 taken earlier from reg38 & reg29. That reg39 value survives because the step in
        // between writes reg38, not reg39.
        state.reg40 = state.reg32 ^ state.reg27;
        state.reg42 = state.reg28 & (state.reg40 ^ -1);
        state.reg42 = state.reg31 ^ state.reg42;
        state.reg13 = state.reg42 ^ state.reg13;
        state.reg40 = state.reg40 ^ state.reg28;
        state.reg39 = state.reg40 ^ state.reg39;
        state.reg43 = state.reg25 ^ state.reg43;
        state.reg43 = state.reg14 | state.reg43;
        state.reg43 = state.reg44 ^ state.reg43;
        state.reg43 = state.reg43 & (state.reg17 ^ -1);
        state.reg43 = state.reg12 ^ state.reg43;
        // This is the only write to reg45 in process. Every later mask that uses reg45 or its
        // complement, in the blocks driven by reg78 and reg153, sees this value.
        state.reg45 = state.reg43 ^ state.reg45;
        state.reg24 = state.reg7 & (state.reg24 ^ -1);
        state.reg24 = state.reg8 | state.reg24;
        state.reg24 = state.reg46 ^ state.reg24;
        state.reg46 = state.reg10 & (state.reg24 ^ -1);
        state.reg46 = state.reg0 ^ state.reg46;
        state.reg47 = state.reg46 ^ state.reg47;
        state.reg24 = state.reg24 & (state.reg10 ^ -1);
        state.reg24 = state.reg15 ^ state.reg24;
        state.reg48 = state.reg24 ^ state.reg48;
        state.reg48 = state.reg48 & (state.reg17 ^ -1);
        state.reg48 = state.reg47 ^ state.reg48;
        state.reg50 = state.reg48 ^ state.reg50;
        // Right after reg50 is updated, several copies are taken: reg50 & ~reg51 into reg48 and
        // reg12, and reg50 & reg51 into reg47, reg46 and reg43. The copies are needed because each
        // is later rewritten or consumed separately once reg103 is known. reg48 is kept as is and
        // XORed into three later results.
        state.reg48 = state.reg50 & (state.reg51 ^ -1);
        state.reg47 = state.reg50 & state.reg51;
        // reg24 and reg15 both become reg50 & reg51 & ~reg52, because reg47 still holds reg50 &
        // reg51. One copy is later extended with reg12 and the other with reg95.
        state.reg24 = state.reg47 & (state.reg52 ^ -1);
        state.reg15 = state.reg47 & (state.reg52 ^ -1);
        state.reg46 = state.reg50 & state.reg51;
        state.reg0 = state.reg50 & (state.reg51 ^ -1);
        // reg0 becomes reg51 ^ (reg50 & ~reg51), which equals reg50 | reg51. With reg50 = 1100 and
        // reg51 = 1010, that is 0100 ^ 1010 = 1110. The value is read twice, into reg98 and reg12,
        // before reg0 is reused for reg50 & reg12.
        state.reg0 = state.reg51 ^ state.reg0;
        state.reg43 = state.reg50 & state.reg51;
        state.reg12 = state.reg50 & (state.reg51 ^ -1);
        // reg44 = reg53 & ~reg6 is used twice, here and in the reg68 chain, before reg44 is reused
        // for the reg30 combination.
        state.reg44 = state.reg53 & (state.reg6 ^ -1);
        state.reg54 = state.reg44 ^ state.reg54;
        state.reg54 = state.reg54 & (state.reg10 ^ -1);
        state.reg54 = state.reg4 ^ state.reg54;
        state.reg55 = state.reg54 ^ state.reg55;
        // This single update of reg56 is applied as a mask or OR operand to values prepared from
        // reg27, namely reg26, reg35, reg11, reg31, reg13, reg33, reg38 and reg5. Together with
        // reg58 and reg59, it also seeds the combinations consumed once reg115 exists.
        state.reg56 = state.reg55 ^ state.reg56;
        state.reg26 = state.reg56 | state.reg26;
        state.reg26 = state.reg1 ^ state.reg26;
        state.reg35 = state.reg56 | state.reg35;
        state.reg35 = state.reg37 ^ state.reg35;
        state.reg11 = state.reg56 | state.reg11;
        state.reg11 = state.reg36 ^ state.reg11;
        state.reg57 = state.reg56 ^ state.reg57;
        // reg36 is reg58 | reg56 and reg37 is reg36 & ~reg56, which equals reg58 & ~reg56. For
        // reg58 = 1100 and reg56 = 1010 these are 1110 and 0100. reg60 later receives the same
        // reg58 & ~reg56 directly, and the two copies go on to different uses.
        state.reg36 = state.reg58 | state.reg56;
        state.reg37 = state.reg36 & (state.reg56 ^ -1);
        state.reg1 = state.reg59 & (state.reg37 ^ -1);
        state.reg1 = state.reg58 ^ state.reg1;
        state.reg55 = state.reg59 & (state.reg36 ^ -1);
        state.reg55 = state.reg36 ^ state.reg55;
        state.reg54 = state.reg59 & (state.reg36 ^ -1);
        // reg4 = reg58 & reg56. The next steps take reg59 & reg4 into three registers and reg59 &
        // reg60 into five. Each copy then diverges or is kept for its own masking by reg115.
        state.reg4 = state.reg58 & state.reg56;
        state.reg25 = state.reg59 & state.reg4;
        state.reg25 = state.reg58 ^ state.reg25;
        state.reg40 = state.reg59 & state.reg4;
        state.reg42 = state.reg59 & state.reg4;
        state.reg42 = state.reg56 ^ state.reg42;
        state.reg60 = state.reg58 & (state.reg56 ^ -1);
        state.reg54 = state.reg60 ^ state.reg54;
        state.reg61 = state.reg59 & state.reg60;
        state.reg62 = state.reg60 ^ state.reg59;
        state.reg63 = state.reg59 & state.reg60;
        state.reg63 = state.reg56 ^ state.reg63;
        state.reg64 = state.reg59 & state.reg60;
        state.reg65 = state.reg59 & state.reg60;
        state.reg65 = state.reg4 ^ state.reg65;
        state.reg60 = state.reg59 & state.reg60;
        // reg31 still holds reg32 & reg27 here. It is cleared where reg56 is set and XORed with
        // reg34, which is still reg28 & ~(reg32 | reg27), before reg34 is reused. The result waits
        // for reg109.
        state.reg31 = state.reg31 & (state.reg56 ^ -1);
        state.reg31 = state.reg34 ^ state.reg31;
        state.reg34 = state.reg59 & state.reg56;
        state.reg34 = state.reg4 ^ state.reg34;
        state.reg66 = state.reg56 & (state.reg58 ^ -1);
        state.reg61 = state.reg66 ^ state.reg61;
        state.reg66 = state.reg59 & state.reg66;
        state.reg13 = state.reg56 | state.reg13;
        state.reg13 = state.reg23 ^ state.reg13;
        state.reg23 = state.reg59 & state.reg56;
        state.reg23 = state.reg58 ^ state.reg23;
        state.reg33 = state.reg33 & (state.reg56 ^ -1);
        state.reg33 = state.reg41 ^ state.reg33;
        state.reg38 = state.reg38 & (state.reg56 ^ -1);
        state.reg38 = state.reg39 ^ state.reg38;
        // reg39 = reg58 ^ reg56 is read by three steps before being replaced with reg59 & ~reg39.
        // That replacement is the same value reg41 receives, and it is then XORed with reg58.
        state.reg39 = state.reg58 ^ state.reg56;
        state.reg41 = state.reg59 & (state.reg39 ^ -1);
        state.reg66 = state.reg39 ^ state.reg66;
        state.reg64 = state.reg39 ^ state.reg64;
        state.reg39 = state.reg59 & (state.reg39 ^ -1);
        state.reg39 = state.reg58 ^ state.reg39;
        state.reg5 = state.reg5 & (state.reg56 ^ -1);
        state.reg5 = state.reg67 ^ state.reg5;
        // reg68, reg69 and reg70 accumulate in turn into reg73. The next steps store reg52 &
        // ~reg73 in both reg70 and reg72, and reg73 | reg52 in both reg69 and reg68. Each copy is
        // later combined separately once reg78 changes.
        state.reg68 = state.reg44 ^ state.reg68;
        state.reg69 = state.reg68 ^ state.reg69;
        state.reg70 = state.reg69 ^ state.reg70;
        state.reg70 = state.reg71 & (state.reg70 ^ -1);
        state.reg70 = state.reg72 ^ state.reg70;
        state.reg73 = state.reg70 ^ state.reg73;
        state.reg70 = state.reg52 & (state.reg73 ^ -1);
        state.reg72 = state.reg52 & (state.reg73 ^ -1);
        state.reg69 = state.reg73 | state.reg52;
        state.reg68 = state.reg73 | state.reg52;
        // reg44 is rebuilt as reg6 ^ (reg30 | reg6), which is reg30 & ~reg6. For reg30 = 1100 and
        // reg6 = 1010, 1110 ^ 1010 gives 0100. It is then masked by reg2, XORed with reg74 and
        // passed through reg75 into reg76.
        state.reg44 = state.reg30 | state.reg6;
        state.reg44 = state.reg6 ^ state.reg44;
        state.reg44 = state.reg44 & state.reg2;
        state.reg44 = state.reg74 ^ state.reg44;
        state.reg75 = state.reg44 ^ state.reg75;
        state.reg75 = state.reg71 & (state.reg75 ^ -1);
        state.reg75 = state.reg3 ^ state.reg75;
        state.reg76 = state.reg75 ^ state.reg76;
        // reg77 is masked by reg78 at its entry value. reg78 is rewritten only later, from the
        // reg94 chain, so this read must stay above that step.
        state.reg77 = state.reg77 & (state.reg78 ^ -1);
        state.reg77 = state.reg79 ^ state.reg77;
        state.reg80 = state.reg77 ^ state.reg80;
        state.reg80 = state.reg81 | state.reg80;
        state.reg80 = state.reg82 ^ state.reg80;
        // The new reg83 is the shared operand of many later pairs. Each pair ANDs reg83 with a
        // register or with its complement, then XORs in a partner register. The step that builds
        // reg151 instead clears reg83's bits.
        state.reg83 = state.reg80 ^ state.reg83;
        state.reg84 = state.reg83 & state.reg84;
        state.reg84 = state.reg85 ^ state.reg84;
        state.reg84 = state.reg84 | state.reg86;
        // reg87 is read here and again a few steps later at its entry value, because this step
        // writes reg85. The later read overwrites reg87 itself.
        state.reg85 = state.reg83 & state.reg87;
        state.reg85 = state.reg88 ^ state.reg85;
        state.reg85 = state.reg89 | state.reg85;
        state.reg90 = state.reg83 & state.reg90;
        state.reg90 = state.reg91 ^ state.reg90;
        state.reg92 = state.reg83 & (state.reg92 ^ -1);
        state.reg92 = state.reg93 ^ state.reg92;
        state.reg94 = state.reg83 & state.reg94;
        state.reg94 = state.reg95 ^ state.reg94;
        state.reg94 = state.reg94 | state.reg86;
        state.reg95 = state.reg83 & (state.reg96 ^ -1);
        state.reg95 = state.reg97 ^ state.reg95;
        state.reg85 = state.reg95 ^ state.reg85;
        state.reg87 = state.reg83 & state.reg87;
        state.reg87 = state.reg98 ^ state.reg87;
        state.reg87 = state.reg89 | state.reg87;
        state.reg99 = state.reg83 & state.reg99;
        state.reg99 = state.reg100 ^ state.reg99;
        state.reg99 = state.reg99 & (state.reg86 ^ -1);
        state.reg101 = state.reg83 & (state.reg101 ^ -1);
        state.reg101 = state.reg102 ^ state.reg101;
        state.reg84 = state.reg101 ^ state.reg84;
        // The new reg103 is combined, in the steps that follow, with reg50 (already updated), with
        // reg51 and reg52 at their entry values, and with reg58 as a final mask.
        state.reg103 = state.reg84 ^ state.reg103;
        // reg84 = reg51 & reg103 is read by several steps before reg84 is replaced with reg103 |
        // reg51. The steps that rely on the AND must stay above that replacement.
        state.reg84 = state.reg51 & state.reg103;
        state.reg43 = state.reg84 ^ state.reg43;
        state.reg43 = state.reg52 | state.reg43;
        // These three steps give reg84 ^ (reg50 & ~(reg51 & ~reg84)). With reg51 = 1100, reg103 =
        // 1010 and reg50 = 0110: reg84 is 1000, the inner value is 0100, reg50 masked by its
        // complement is 0010, and the result is 1010.
        state.reg101 = state.reg51 & (state.reg84 ^ -1);
        state.reg101 = state.reg50 & (state.reg101 ^ -1);
        state.reg101 = state.reg84 ^ state.reg101;
        state.reg102 = state.reg50 & state.reg84;
        state.reg100 = state.reg50 & state.reg103;
        state.reg98 = state.reg100 & (state.reg52 ^ -1);
        state.reg98 = state.reg0 ^ state.reg98;
        state.reg100 = state.reg52 | state.reg100;
        state.reg95 = state.reg51 & (state.reg103 ^ -1);
        state.reg95 = state.reg95 ^ state.reg50;
        state.reg15 = state.reg95 ^ state.reg15;
        state.reg15 = state.reg15 & (state.reg58 ^ -1);
        // reg97 = reg103 & ~reg51 is read into reg93, reg46 and reg98. It is then ORed with reg52
        // in place, so the reg98 step must come first.
        state.reg97 = state.reg103 & (state.reg51 ^ -1);
        state.reg93 = state.reg50 & state.reg97;
        state.reg93 = state.reg84 ^ state.reg93;
        state.reg93 = state.reg52 | state.reg93;
        state.reg93 = state.reg101 ^ state.reg93;
        state.reg46 = state.reg97 ^ state.reg46;
        state.reg101 = state.reg46 & (state.reg52 ^ -1);
        state.reg101 = state.reg48 ^ state.reg101;
        state.reg101 = state.reg101 & (state.reg58 ^ -1);
        state.reg101 = state.reg98 ^ state.reg101;
        state.reg46 = state.reg52 & (state.reg46 ^ -1);
        state.reg46 = state.reg48 ^ state.reg46;
        state.reg46 = state.reg58 | state.reg46;
        state.reg98 = state.reg97 & (state.reg58 ^ -1);
        state.reg97 = state.reg97 | state.reg52;
        // reg84 now holds reg103 | reg51, so reg91 = reg84 & ~reg51 equals reg103 & ~reg51. For
        // reg103 = 1010 and reg51 = 1100 this gives 1110, then 0010.
        state.reg84 = state.reg103 | state.reg51;
        state.reg91 = state.reg84 ^ state.reg50;
        state.reg43 = state.reg91 ^ state.reg43;
        state.reg91 = state.reg84 & (state.reg51 ^ -1);
        state.reg12 = state.reg91 ^ state.reg12;
        state.reg88 = state.reg12 | state.reg52;
        state.reg88 = state.reg47 ^ state.reg88;
        state.reg88 = state.reg88 & (state.reg58 ^ -1);
        state.reg12 = state.reg12 | state.reg52;
        state.reg12 = state.reg95 ^ state.reg12;
        state.reg46 = state.reg12 ^ state.reg46;
        state.reg12 = state.reg50 & (state.reg84 ^ -1);
        state.reg12 = state.reg84 ^ state.reg12;
        state.reg12 = state.reg52 & (state.reg12 ^ -1);
        state.reg12 = state.reg0 ^ state.reg12;
        state.reg98 = state.reg12 ^ state.reg98;
        // reg12 = reg103 ^ reg51 feeds reg0, reg100, reg24 and reg102. Each of these is then
        // finished with reg52 or reg58 before being masked by reg115.
        state.reg12 = state.reg103 ^ state.reg51;
        state.reg0 = state.reg50 & state.reg12;
        state.reg0 = state.reg91 ^ state.reg0;
        state.reg97 = state.reg0 ^ state.reg97;
        state.reg97 = state.reg97 & (state.reg58 ^ -1);
        state.reg97 = state.reg93 ^ state.reg97;
        state.reg100 = state.reg12 ^ state.reg100;
        state.reg15 = state.reg100 ^ state.reg15;
        state.reg24 = state.reg12 ^ state.reg24;
        state.reg24 = state.reg58 | state.reg24;
        state.reg24 = state.reg43 ^ state.reg24;
        state.reg102 = state.reg12 ^ state.reg102;
        state.reg102 = state.reg52 & state.reg102;
        state.reg102 = state.reg48 ^ state.reg102;
        state.reg88 = state.reg102 ^ state.reg88;
        state.reg104 = state.reg83 & state.reg104;
        state.reg104 = state.reg105 ^ state.reg104;
        state.reg87 = state.reg104 ^ state.reg87;
        state.reg96 = state.reg83 & (state.reg96 ^ -1);
        state.reg96 = state.reg106 ^ state.reg96;
        state.reg96 = state.reg96 | state.reg89;
        state.reg107 = state.reg83 & (state.reg107 ^ -1);
        state.reg107 = state.reg108 ^ state.reg107;
        state.reg107 = state.reg107 & (state.reg86 ^ -1);
        state.reg107 = state.reg92 ^ state.reg107;
        // The new reg109 is combined with four values prepared after reg56 changed: reg31, reg26,
        // reg35 and reg33. The results are folded into reg110, reg71, reg111 and reg7 by XOR.
        state.reg109 = state.reg107 ^ state.reg109;
        state.reg31 = state.reg109 & (state.reg31 ^ -1);
        state.reg31 = state.reg38 ^ state.reg31;
        state.reg110 = state.reg31 ^ state.reg110;
        state.reg26 = state.reg26 & state.reg109;
        state.reg26 = state.reg5 ^ state.reg26;
        state.reg71 = state.reg26 ^ state.reg71;
        state.reg35 = state.reg109 & (state.reg35 ^ -1);
        state.reg35 = state.reg13 ^ state.reg35;
        state.reg111 = state.reg35 ^ state.reg111;
        state.reg33 = state.reg109 & (state.reg33 ^ -1);
        state.reg33 = state.reg11 ^ state.reg33;
        // This is the first write to reg7. Earlier steps saw its entry value, while the
        // combinations with reg17 and those after reg8 changes see this one.
        state.reg7 = state.reg33 ^ state.reg7;
        state.reg112 = state.reg83 & (state.reg112 ^ -1);
        state.reg112 = state.reg113 ^ state.reg112;
        state.reg96 = state.reg112 ^ state.reg96;
        state.reg112 = state.reg114 & state.reg96;
        state.reg112 = state.reg87 ^ state.reg112;
        // reg112 is scratch here, built from reg114 & reg96 and reg87, and then folded into
        // reg115. The new reg115 masks the combinations built from reg56, reg58 and reg59, with
        // reg32 and reg116 as further masks.
        state.reg115 = state.reg112 ^ state.reg115;
        state.reg112 = state.reg65 & (state.reg115 ^ -1);
        state.reg112 = state.reg39 ^ state.reg112;
        state.reg112 = state.reg32 & (state.reg112 ^ -1);
        state.reg39 = state.reg1 & (state.reg115 ^ -1);
        state.reg39 = state.reg42 ^ state.reg39;
        state.reg36 = state.reg36 & (state.reg115 ^ -1);
        state.reg36 = state.reg25 ^ state.reg36;
        state.reg36 = state.reg32 & (state.reg36 ^ -1);
        state.reg63 = state.reg63 & (state.reg115 ^ -1);
        state.reg63 = state.reg1 ^ state.reg63;
        state.reg25 = state.reg115 & (state.reg61 ^ -1);
        state.reg25 = state.reg4 ^ state.reg25;
        state.reg55 = state.reg55 & (state.reg115 ^ -1);
        state.reg55 = state.reg56 ^ state.reg55;
        state.reg36 = state.reg55 ^ state.reg36;
        state.reg36 = state.reg116 | state.reg36;
        state.reg55 = state.reg1 & (state.reg115 ^ -1);
        state.reg55 = state.reg65 ^ state.reg55;
        state.reg55 = state.reg32 & state.reg55;
        state.reg23 = state.reg115 | state.reg23;
        state.reg23 = state.reg62 ^ state.reg23;
        state.reg55 = state.reg23 ^ state.reg55;
        state.reg36 = state.reg55 ^ state.reg36;
        state.reg117 = state.reg36 ^ state.reg117;
        state.reg88 = state.reg88 & (state.reg115 ^ -1);
        state.reg88 = state.reg46 ^ state.reg88;
        // Right after reg17 changes, the next steps give reg88 = reg17 | reg7, reg36 = reg17 &
        // ~reg7, reg55 = reg7 & reg17, reg23 = reg7 & ~reg17, reg62 = reg17 & ~reg7, reg42 = reg17
        // ^ reg7 and reg113 = reg7 & ~reg17. For reg17 = 1100 and reg7 = 1010 these are 1110,
        // 0100, 1000, 0010, 0100, 0110 and 0010. The equal copies later diverge.
        state.reg17 = state.reg88 ^ state.reg17;
        state.reg88 = state.reg17 | state.reg7;
        state.reg36 = state.reg88 & (state.reg7 ^ -1);
        state.reg55 = state.reg7 & state.reg17;
        state.reg23 = state.reg7 & (state.reg55 ^ -1);
        state.reg62 = state.reg17 & (state.reg7 ^ -1);
        state.reg42 = state.reg17 ^ state.reg7;
        state.reg113 = state.reg7 & (state.reg17 ^ -1);
        state.reg64 = state.reg64 & (state.reg115 ^ -1);
        state.reg64 = state.reg37 ^ state.reg64;
        state.reg37 = state.reg115 | state.reg66;
        state.reg37 = state.reg54 ^ state.reg37;
        state.reg37 = state.reg32 & (state.reg37 ^ -1);
        state.reg37 = state.reg63 ^ state.reg37;
        state.reg101 = state.reg115 | state.reg101;
        state.reg101 = state.reg15 ^ state.reg101;
        // reg89 here is still its entry value. reg89 is rewritten only in the reg151 chain, which
        // also reads the old value first.
        state.reg101 = state.reg101 ^ state.reg89;
        state.reg15 = state.reg115 & (state.reg58 ^ -1);
        state.reg15 = state.reg65 ^ state.reg15;
        state.reg15 = state.reg32 & state.reg15;
        state.reg15 = state.reg25 ^ state.reg15;
        state.reg15 = state.reg116 | state.reg15;
        state.reg15 = state.reg37 ^ state.reg15;
        state.reg53 = state.reg15 ^ state.reg53;
        state.reg40 = state.reg40 & (state.reg115 ^ -1);
        state.reg40 = state.reg60 ^ state.reg40;
        state.reg40 = state.reg32 & (state.reg40 ^ -1);
        state.reg40 = state.reg39 ^ state.reg40;
        state.reg34 = state.reg115 | state.reg34;
        state.reg34 = state.reg61 ^ state.reg34;
        state.reg112 = state.reg34 ^ state.reg112;
        state.reg97 = state.reg115 & (state.reg97 ^ -1);
        state.reg97 = state.reg46 ^ state.reg97;
        state.reg118 = state.reg97 ^ state.reg118;
        state.reg97 = state.reg58 & (state.reg115 ^ -1);
        state.reg97 = state.reg57 ^ state.reg97;
        state.reg97 = state.reg32 & (state.reg97 ^ -1);
        state.reg98 = state.reg98 & (state.reg115 ^ -1);
        state.reg98 = state.reg24 ^ state.reg98;
        // After reg119 changes, reg34 becomes reg119 ^ (reg71 & ~reg119), which equals reg71 |
        // reg119. That value is later masked by ~reg129 once reg129 is known.
        state.reg119 = state.reg98 ^ state.reg119;
        state.reg98 = state.reg71 & state.reg119;
        state.reg24 = state.reg71 & state.reg119;
        state.reg57 = state.reg71 & (state.reg119 ^ -1);
        state.reg46 = state.reg71 & state.reg119;
        state.reg34 = state.reg71 & (state.reg119 ^ -1);
        state.reg34 = state.reg119 ^ state.reg34;
        state.reg61 = state.reg71 & state.reg119;
        state.reg39 = state.reg71 & state.reg119;
        state.reg1 = state.reg115 | state.reg1;
        state.reg1 = state.reg41 ^ state.reg1;
        state.reg97 = state.reg1 ^ state.reg97;
        state.reg97 = state.reg97 & (state.reg116 ^ -1);
        state.reg97 = state.reg40 ^ state.reg97;
        // The entry value of reg86 was read by the steps combined with reg83. The new value feeds
        // reg97 here and the block after reg8 changes.
        state.reg86 = state.reg97 ^ state.reg86;
        // reg97 = reg86 ^ reg17 stays untouched until reg131 exists, and is then cleared where
        // reg131 is set.
        state.reg97 = state.reg86 ^ state.reg17;
        state.reg4 = state.reg115 | state.reg4;
        state.reg4 = state.reg66 ^ state.reg4;
        state.reg4 = state.reg32 & (state.reg4 ^ -1);
        state.reg4 = state.reg64 ^ state.reg4;
        state.reg4 = state.reg116 | state.reg4;
        state.reg4 = state.reg112 ^ state.reg4;
        state.reg4 = state.reg4 ^ state.reg114;
        state.reg96 = state.reg96 | state.reg114;
        state.reg96 = state.reg87 ^ state.reg96;
        // The new reg120 drives a network over reg120, reg121, reg122, reg123 and reg125, masked
        // by reg28 and reg27. It produces reg129, reg130 and reg131, and finally the new reg30.
        state.reg120 = state.reg96 ^ state.reg120;
        state.reg96 = state.reg121 | state.reg120;
        state.reg96 = state.reg122 & (state.reg96 ^ -1);
        state.reg96 = state.reg120 ^ state.reg96;
        state.reg87 = state.reg120 & (state.reg121 ^ -1);
        state.reg112 = state.reg120 & (state.reg87 ^ -1);
        state.reg64 = state.reg123 | state.reg112;
        state.reg66 = state.reg122 & state.reg87;
        state.reg66 = state.reg87 ^ state.reg66;
        state.reg124 = state.reg87 ^ state.reg124;
        state.reg124 = state.reg124 & (state.reg123 ^ -1);
        // reg125 is read here and again in the reg60 chain at its entry value. Both reads must
        // stay above the step that replaces reg125 with reg121 ^ reg120.
        state.reg124 = state.reg125 ^ state.reg124;
        state.reg124 = state.reg28 & state.reg124;
        state.reg40 = state.reg122 & state.reg87;
        // The entry value of reg126 is XORed with reg87 and folded into reg124 before reg126 is
        // reused for reg122 & ~reg120. reg127 and reg128 follow the same pattern: each is read
        // once as input, then refilled.
        state.reg126 = state.reg87 ^ state.reg126;
        state.reg124 = state.reg126 ^ state.reg124;
        state.reg124 = state.reg124 & (state.reg27 ^ -1);
        state.reg126 = state.reg122 & (state.reg120 ^ -1);
        state.reg127 = state.reg120 ^ state.reg127;
        state.reg127 = state.reg127 & (state.reg123 ^ -1);
        state.reg127 = state.reg120 ^ state.reg127;
        state.reg127 = state.reg28 & state.reg127;
        state.reg127 = state.reg96 ^ state.reg127;
        state.reg127 = state.reg27 | state.reg127;
        state.reg96 = state.reg120 & (state.reg123 ^ -1);
        state.reg96 = state.reg66 ^ state.reg96;
        state.reg96 = state.reg28 & state.reg96;
        state.reg96 = state.reg128 ^ state.reg96;
        state.reg96 = state.reg27 | state.reg96;
        state.reg128 = state.reg121 & (state.reg120 ^ -1);
        state.reg1 = state.reg122 & (state.reg128 ^ -1);
        state.reg1 = state.reg120 ^ state.reg1;
        state.reg1 = state.reg123 | state.reg1;
        state.reg1 = state.reg40 ^ state.reg1;
        state.reg1 = state.reg28 & state.reg1;
        state.reg40 = state.reg122 & (state.reg128 ^ -1);
        state.reg40 = state.reg40 & (state.reg123 ^ -1);
        state.reg41 = state.reg128 & (state.reg123 ^ -1);
        state.reg128 = state.reg122 & state.reg128;
        state.reg128 = state.reg121 ^ state.reg128;
        state.reg128 = state.reg128 & state.reg123;
        state.reg128 = state.reg28 & (state.reg128 ^ -1);
        state.reg60 = state.reg121 & state.reg120;
        state.reg15 = state.reg122 & state.reg60;
        state.reg15 = state.reg120 ^ state.reg15;
        state.reg15 = state.reg15 & (state.reg123 ^ -1);
        state.reg15 = state.reg66 ^ state.reg15;
        state.reg15 = state.reg28 & (state.reg15 ^ -1);
        state.reg60 = state.reg60 ^ state.reg122;
        state.reg60 = state.reg60 & state.reg123;
        state.reg60 = state.reg125 ^ state.reg60;
        state.reg60 = state.reg28 & state.reg60;
        state.reg125 = state.reg121 ^ state.reg120;
        state.reg66 = state.reg122 & (state.reg125 ^ -1);
        state.reg66 = state.reg112 ^ state.reg66;
        state.reg64 = state.reg66 ^ state.reg64;
        state.reg60 = state.reg64 ^ state.reg60;
        state.reg64 = state.reg125 ^ state.reg122;
        state.reg66 = state.reg64 ^ state.reg123;
        state.reg128 = state.reg66 ^ state.reg128;
        state.reg127 = state.reg128 ^ state.reg127;
        state.reg129 = state.reg127 ^ state.reg129;
        state.reg34 = state.reg34 & (state.reg129 ^ -1);
        state.reg127 = state.reg129 & state.reg71;
        state.reg126 = state.reg125 ^ state.reg126;
        state.reg40 = state.reg126 ^ state.reg40;
        state.reg15 = state.reg40 ^ state.reg15;
        state.reg96 = state.reg15 ^ state.reg96;
        state.reg130 = state.reg96 ^ state.reg130;
        // After reg130 changes, a fixed set of combinations with reg111 is taken. With reg130 =
        // 1100 and reg111 = 1010: reg96 = 0110, reg15 = 1110, reg40 = 0100, reg126 = 0100, reg128
        // = 1000 and reg66 = 0010. These values wait for reg157.
        state.reg96 = state.reg130 ^ state.reg111;
        state.reg15 = state.reg130 | state.reg111;
        state.reg40 = state.reg15 & (state.reg111 ^ -1);
        state.reg126 = state.reg130 & (state.reg111 ^ -1);
        state.reg128 = state.reg111 & state.reg130;
        state.reg66 = state.reg111 & (state.reg128 ^ -1);
        state.reg112 = state.reg122 & state.reg125;
        state.reg112 = state.reg87 ^ state.reg112;
        state.reg41 = state.reg112 ^ state.reg41;
        state.reg112 = state.reg28 & state.reg41;
        state.reg112 = state.reg41 ^ state.reg112;
        state.reg112 = state.reg27 | state.reg112;
        state.reg112 = state.reg60 ^ state.reg112;
        state.reg131 = state.reg112 ^ state.reg131;
        state.reg97 = state.reg97 & (state.reg131 ^ -1);
        state.reg112 = state.reg122 & (state.reg125 ^ -1);
        state.reg112 = state.reg125 ^ state.reg112;
        state.reg112 = state.reg123 | state.reg112;
        state.reg112 = state.reg64 ^ state.reg112;
        state.reg1 = state.reg112 ^ state.reg1;
        state.reg124 = state.reg1 ^ state.reg124;
        state.reg30 = state.reg124 ^ state.reg30;
        state.reg132 = state.reg83 & (state.reg132 ^ -1);
        state.reg132 = state.reg133 ^ state.reg132;
        state.reg99 = state.reg132 ^ state.reg99;
        // The new reg134 is combined with reg19, reg20 and reg21 and with reg76. It also uses the
        // entry values of reg135 to reg146, which are each read before they are reused.
        state.reg134 = state.reg99 ^ state.reg134;
        state.reg135 = state.reg134 | state.reg135;
        state.reg135 = state.reg136 ^ state.reg135;
        state.reg135 = state.reg76 & (state.reg135 ^ -1);
        // reg136 = reg21 & reg134, and reg99 = reg134 & ~reg136, which equals reg134 & ~reg21. For
        // reg134 = 1100 and reg21 = 1010, these are 1000 and 0100.
        state.reg136 = state.reg21 & state.reg134;
        state.reg99 = state.reg134 & (state.reg136 ^ -1);
        state.reg132 = state.reg20 | state.reg99;
        state.reg132 = state.reg136 ^ state.reg132;
        state.reg133 = state.reg19 | state.reg132;
        state.reg124 = state.reg19 | state.reg99;
        state.reg9 = state.reg99 ^ state.reg9;
        state.reg99 = state.reg99 ^ state.reg20;
        state.reg1 = state.reg20 | state.reg136;
        state.reg1 = state.reg134 ^ state.reg1;
        state.reg22 = state.reg136 ^ state.reg22;
        state.reg22 = state.reg19 | state.reg22;
        state.reg22 = state.reg1 ^ state.reg22;
        state.reg1 = state.reg20 | state.reg136;
        state.reg1 = state.reg136 ^ state.reg1;
        state.reg1 = state.reg19 | state.reg1;
        state.reg112 = state.reg20 | state.reg136;
        state.reg64 = state.reg137 & state.reg134;
        state.reg64 = state.reg138 ^ state.reg64;
        state.reg64 = state.reg76 & (state.reg64 ^ -1);
        state.reg125 = state.reg134 & (state.reg20 ^ -1);
        state.reg60 = state.reg19 | state.reg125;
        state.reg60 = state.reg99 ^ state.reg60;
        state.reg137 = state.reg137 & (state.reg134 ^ -1);
        // reg160 is read here and once more at its entry value, and only then refilled with reg21
        // ^ reg134. Moving that refill up would change reg137 and reg142.
        state.reg137 = state.reg160 ^ state.reg137;
        state.reg135 = state.reg137 ^ state.reg135;
        state.reg138 = state.reg134 | state.reg138;
        state.reg138 = state.reg139 ^ state.reg138;
        state.reg139 = state.reg21 & (state.reg134 ^ -1);
        state.reg140 = state.reg134 | state.reg140;
        state.reg140 = state.reg141 ^ state.reg140;
        state.reg64 = state.reg140 ^ state.reg64;
        state.reg142 = state.reg142 & state.reg134;
        state.reg142 = state.reg160 ^ state.reg142;
        state.reg160 = state.reg21 ^ state.reg134;
        state.reg112 = state.reg160 ^ state.reg112;
        state.reg112 = state.reg112 & (state.reg19 ^ -1);
        state.reg140 = state.reg160 & (state.reg20 ^ -1);
        state.reg137 = state.reg20 | state.reg160;
        state.reg137 = state.reg139 ^ state.reg137;
        state.reg18 = state.reg137 ^ state.reg18;
        state.reg137 = state.reg160 & (state.reg20 ^ -1);
        state.reg137 = state.reg21 ^ state.reg137;
        state.reg143 = state.reg143 & (state.reg134 ^ -1);
        state.reg143 = state.reg141 ^ state.reg143;
        state.reg143 = state.reg76 & state.reg143;
        state.reg143 = state.reg138 ^ state.reg143;
        state.reg138 = state.reg19 & (state.reg143 ^ -1);
        state.reg138 = state.reg135 ^ state.reg138;
        state.reg10 = state.reg138 ^ state.reg10;
        state.reg143 = state.reg143 & (state.reg19 ^ -1);
        state.reg143 = state.reg135 ^ state.reg143;
        state.reg144 = state.reg143 ^ state.reg144;
        state.reg143 = state.reg144 | state.reg110;
        state.reg135 = state.reg144 | state.reg110;
        // reg138 becomes reg110 ^ (reg144 | reg110), which equals reg144 & ~reg110. For reg144 =
        // 1100 and reg110 = 1010, 1110 ^ 1010 gives 0100.
        state.reg138 = state.reg144 | state.reg110;
        state.reg138 = state.reg110 ^ state.reg138;
        state.reg141 = state.reg110 ^ state.reg144;
        state.reg145 = state.reg145 & (state.reg134 ^ -1);
        state.reg145 = state.reg146 ^ state.reg145;
        state.reg145 = state.reg76 & state.reg145;
        state.reg145 = state.reg142 ^ state.reg145;
        state.reg142 = state.reg19 | state.reg145;
        state.reg142 = state.reg64 ^ state.reg142;
        state.reg147 = state.reg142 ^ state.reg147;
        // From reg147 = 1100 and reg129 = 1010 these steps give reg142 = 0010, reg146 = 1000,
        // reg139 = 1000, reg99 = 0100, reg41 = 1110, reg25 = 0110 and reg65 = 1110. reg99 and
        // ~reg65 are then masked with reg117.
        state.reg142 = state.reg129 & (state.reg147 ^ -1);
        state.reg146 = state.reg129 & (state.reg142 ^ -1);
        state.reg139 = state.reg147 & state.reg129;
        state.reg99 = state.reg147 & (state.reg129 ^ -1);
        state.reg41 = state.reg129 | state.reg99;
        state.reg87 = state.reg99 & state.reg117;
        state.reg37 = state.reg99 & state.reg117;
        state.reg25 = state.reg147 ^ state.reg129;
        state.reg65 = state.reg147 | state.reg129;
        state.reg63 = state.reg117 & (state.reg65 ^ -1);
        state.reg54 = state.reg117 & (state.reg65 ^ -1);
        state.reg33 = state.reg65 & state.reg117;
        state.reg145 = state.reg145 & state.reg19;
        state.reg145 = state.reg64 ^ state.reg145;
        state.reg148 = state.reg145 ^ state.reg148;
        state.reg145 = state.reg134 & (state.reg20 ^ -1);
        state.reg145 = state.reg160 ^ state.reg145;
        state.reg1 = state.reg145 ^ state.reg1;
        state.reg145 = state.reg134 & (state.reg21 ^ -1);
        state.reg64 = state.reg145 & (state.reg20 ^ -1);
        state.reg64 = state.reg136 ^ state.reg64;
        // reg11 = reg145 ^ (reg145 & ~reg20), which is reg145 & reg20. With reg145 = 0110 and
        // reg20 = 1100, 0010 XOR 0110 gives 0100.
        state.reg11 = state.reg145 & (state.reg20 ^ -1);
        state.reg11 = state.reg145 ^ state.reg11;
        state.reg112 = state.reg11 ^ state.reg112;
        state.reg145 = state.reg145 & (state.reg20 ^ -1);
        state.reg145 = state.reg160 ^ state.reg145;
        state.reg133 = state.reg145 ^ state.reg133;
        state.reg145 = state.reg134 & (state.reg20 ^ -1);
        state.reg145 = state.reg136 ^ state.reg145;
        state.reg145 = state.reg145 & (state.reg19 ^ -1);
        // reg136 is replaced by reg134 | reg21 only after the preceding step has read it as reg21
        // & reg134. reg35 then becomes reg136 & ~reg134, which equals reg21 & ~reg134.
        state.reg136 = state.reg134 | state.reg21;
        state.reg145 = state.reg136 ^ state.reg145;
        state.reg160 = state.reg136 & (state.reg20 ^ -1);
        state.reg160 = state.reg136 ^ state.reg160;
        state.reg160 = state.reg19 & state.reg160;
        state.reg160 = state.reg125 ^ state.reg160;
        state.reg125 = state.reg20 | state.reg136;
        state.reg125 = state.reg136 ^ state.reg125;
        state.reg11 = state.reg19 | state.reg125;
        state.reg11 = state.reg132 ^ state.reg11;
        state.reg124 = state.reg125 ^ state.reg124;
        state.reg132 = state.reg125 & state.reg19;
        state.reg35 = state.reg136 & (state.reg134 ^ -1);
        state.reg49 = state.reg35 ^ state.reg49;
        state.reg132 = state.reg35 ^ state.reg132;
        state.reg35 = state.reg19 | state.reg35;
        state.reg35 = state.reg125 ^ state.reg35;
        state.reg140 = state.reg136 ^ state.reg140;
        state.reg140 = state.reg19 | state.reg140;
        state.reg140 = state.reg9 ^ state.reg140;
        state.reg149 = state.reg83 & (state.reg149 ^ -1);
        state.reg149 = state.reg150 ^ state.reg149;
        state.reg94 = state.reg149 ^ state.reg94;
        // The new reg78 takes many combinations with reg73 and reg52, with reg51 as a further
        // mask. reg13, reg108 and reg150 serve as scratch that is refilled several times.
        state.reg78 = state.reg94 ^ state.reg78;
        state.reg94 = state.reg21 & (state.reg78 ^ -1);
        state.reg94 = state.reg78 ^ state.reg94;
        state.reg149 = state.reg78 & (state.reg73 ^ -1);
        state.reg150 = state.reg78 ^ state.reg73;
        state.reg9 = state.reg78 & (state.reg52 ^ -1);
        state.reg136 = state.reg9 & (state.reg73 ^ -1);
        state.reg69 = state.reg9 ^ state.reg69;
        state.reg69 = state.reg51 & (state.reg69 ^ -1);
        // reg9 now holds reg78 & ~reg45 and is not touched again until it is XORed with reg90
        // further down.
        state.reg9 = state.reg78 & (state.reg45 ^ -1);
        state.reg125 = state.reg73 | state.reg78;
        state.reg13 = state.reg52 & state.reg78;
        state.reg26 = state.reg13 & (state.reg73 ^ -1);
        state.reg136 = state.reg13 ^ state.reg136;
        state.reg136 = state.reg51 | state.reg136;
        state.reg125 = state.reg13 ^ state.reg125;
        state.reg125 = state.reg125 ^ state.reg51;
        state.reg5 = state.reg78 & (state.reg13 ^ -1);
        state.reg31 = state.reg73 | state.reg5;
        state.reg38 = state.reg31 & (state.reg51 ^ -1);
        state.reg31 = state.reg31 | state.reg51;
        state.reg149 = state.reg5 ^ state.reg149;
        state.reg107 = state.reg13 & (state.reg51 ^ -1);
        state.reg92 = state.reg78 & (state.reg51 ^ -1);
        state.reg108 = state.reg52 & (state.reg78 ^ -1);
        state.reg104 = state.reg108 & (state.reg73 ^ -1);
        state.reg105 = state.reg108 & (state.reg73 ^ -1);
        state.reg105 = state.reg78 ^ state.reg105;
        state.reg105 = state.reg51 & state.reg105;
        state.reg105 = state.reg5 ^ state.reg105;
        state.reg70 = state.reg108 ^ state.reg70;
        state.reg70 = state.reg70 & (state.reg51 ^ -1);
        state.reg108 = state.reg52 | state.reg78;
        state.reg104 = state.reg108 ^ state.reg104;
        state.reg92 = state.reg104 ^ state.reg92;
        state.reg104 = state.reg73 | state.reg108;
        state.reg104 = state.reg13 ^ state.reg104;
        state.reg104 = state.reg104 | state.reg51;
        state.reg104 = state.reg108 ^ state.reg104;
        state.reg108 = state.reg73 | state.reg108;
        state.reg69 = state.reg108 ^ state.reg69;
        state.reg107 = state.reg108 ^ state.reg107;
        state.reg108 = state.reg108 | state.reg51;
        state.reg13 = state.reg78 & (state.reg73 ^ -1);
        state.reg102 = state.reg13 & (state.reg51 ^ -1);
        state.reg102 = state.reg150 ^ state.reg102;
        // reg150 = reg52 ^ reg78 is read by several steps. It is finally XORed with reg73 in
        // place, so all earlier reads see the plain XOR.
        state.reg150 = state.reg52 ^ state.reg78;
        state.reg48 = state.reg73 | state.reg150;
        state.reg48 = state.reg48 | state.reg51;
        state.reg12 = state.reg73 | state.reg150;
        state.reg12 = state.reg78 ^ state.reg12;
        state.reg48 = state.reg12 ^ state.reg48;
        state.reg72 = state.reg150 ^ state.reg72;
        state.reg108 = state.reg72 ^ state.reg108;
        state.reg72 = state.reg150 & (state.reg73 ^ -1);
        state.reg72 = state.reg51 & state.reg72;
        state.reg72 = state.reg13 ^ state.reg72;
        state.reg68 = state.reg150 ^ state.reg68;
        state.reg70 = state.reg68 ^ state.reg70;
        state.reg26 = state.reg150 ^ state.reg26;
        state.reg136 = state.reg26 ^ state.reg136;
        state.reg150 = state.reg150 ^ state.reg73;
        state.reg38 = state.reg150 ^ state.reg38;
        state.reg151 = state.reg151 & (state.reg83 ^ -1);
        state.reg151 = state.reg106 ^ state.reg151;
        // This is the only write to reg89, and it reads the entry value like every earlier use of
        // reg89.
        state.reg89 = state.reg151 & (state.reg89 ^ -1);
        state.reg89 = state.reg90 ^ state.reg89;
        state.reg90 = state.reg114 & state.reg89;
        state.reg90 = state.reg85 ^ state.reg90;
        state.reg153 = state.reg90 ^ state.reg153;
        state.reg140 = state.reg153 | state.reg140;
        state.reg140 = state.reg49 ^ state.reg140;
        state.reg35 = state.reg35 & (state.reg153 ^ -1);
        state.reg35 = state.reg132 ^ state.reg35;
        state.reg35 = state.reg152 & (state.reg35 ^ -1);
        state.reg132 = state.reg21 & state.reg153;
        state.reg49 = state.reg132 & (state.reg45 ^ -1);
        // reg90 = reg153 | reg78, so reg106 = reg90 & ~reg78 equals reg153 & ~reg78. With reg153 =
        // 1100, reg78 = 1010 and reg21 = 0110, reg106 is 0100 and each of the three following
        // copies is 0010.
        state.reg90 = state.reg153 | state.reg78;
        state.reg151 = state.reg90 | state.reg45;
        state.reg106 = state.reg90 & (state.reg78 ^ -1);
        state.reg150 = state.reg21 & (state.reg106 ^ -1);
        state.reg26 = state.reg21 & (state.reg106 ^ -1);
        state.reg106 = state.reg21 & (state.reg106 ^ -1);
        state.reg106 = state.reg78 ^ state.reg106;
        state.reg106 = state.reg106 & (state.reg45 ^ -1);
        state.reg68 = state.reg21 & (state.reg90 ^ -1);
        state.reg68 = state.reg45 | state.reg68;
        state.reg13 = state.reg78 & state.reg153;
        state.reg26 = state.reg13 ^ state.reg26;
        state.reg12 = state.reg26 & (state.reg45 ^ -1);
        state.reg43 = state.reg78 & (state.reg13 ^ -1);
        state.reg100 = state.reg21 & state.reg13;
        state.reg100 = state.reg13 ^ state.reg100;
        state.reg151 = state.reg100 ^ state.reg151;
        state.reg124 = state.reg124 & (state.reg153 ^ -1);
        state.reg124 = state.reg60 ^ state.reg124;
        state.reg124 = state.reg152 & (state.reg124 ^ -1);
        state.reg124 = state.reg140 ^ state.reg124;
        // reg14 changes only here. Earlier masks used its entry value, and the block after reg8
        // changes uses this one.
        state.reg14 = state.reg124 ^ state.reg14;
        state.reg124 = state.reg14 & state.reg88;
        state.reg137 = state.reg137 & (state.reg153 ^ -1);
        state.reg137 = state.reg160 ^ state.reg137;
        state.reg137 = state.reg152 & (state.reg137 ^ -1);
        state.reg160 = state.reg153 & (state.reg78 ^ -1);
        state.reg140 = state.reg21 & state.reg160;
        state.reg140 = state.reg13 ^ state.reg140;
        state.reg49 = state.reg140 ^ state.reg49;
        state.reg49 = state.reg154 & state.reg49;
        state.reg49 = state.reg151 ^ state.reg49;
        state.reg49 = state.reg49 & (state.reg155 ^ -1);
        state.reg140 = state.reg154 & state.reg140;
        state.reg151 = state.reg21 & state.reg160;
        state.reg151 = state.reg90 ^ state.reg151;
        state.reg151 = state.reg151 | state.reg45;
        state.reg151 = state.reg94 ^ state.reg151;
        state.reg151 = state.reg154 & (state.reg151 ^ -1);
        state.reg64 = state.reg153 | state.reg64;
        state.reg64 = state.reg1 ^ state.reg64;
        state.reg137 = state.reg64 ^ state.reg137;
        state.reg156 = state.reg137 ^ state.reg156;
        // reg137 = reg130 ^ reg156, then reg64 and reg137 both become reg110 & ~(reg130 ^ reg156).
        // reg1 becomes reg130 ^ (reg156 & ~reg130), which equals reg130 | reg156.
        state.reg137 = state.reg130 ^ state.reg156;
        state.reg64 = state.reg110 & (state.reg137 ^ -1);
        state.reg137 = state.reg110 & (state.reg137 ^ -1);
        state.reg1 = state.reg156 & (state.reg130 ^ -1);
        state.reg1 = state.reg130 ^ state.reg1;
        state.reg94 = state.reg21 & (state.reg153 ^ -1);
        state.reg94 = state.reg13 ^ state.reg94;
        state.reg12 = state.reg94 ^ state.reg12;
        state.reg12 = state.reg154 & (state.reg12 ^ -1);
        state.reg94 = state.reg21 & (state.reg153 ^ -1);
        state.reg94 = state.reg78 ^ state.reg94;
        state.reg94 = state.reg94 & (state.reg45 ^ -1);
        state.reg94 = state.reg26 ^ state.reg94;
        state.reg94 = state.reg154 & state.reg94;
        state.reg26 = state.reg78 & (state.reg153 ^ -1);
        state.reg13 = state.reg21 & state.reg26;
        state.reg13 = state.reg153 ^ state.reg13;
        state.reg13 = state.reg13 | state.reg45;
        state.reg90 = state.reg26 ^ state.reg21;
        state.reg60 = state.reg45 & state.reg90;
        state.reg60 = state.reg132 ^ state.reg60;
        state.reg60 = state.reg154 & state.reg60;
        state.reg132 = state.reg90 & (state.reg45 ^ -1);
        state.reg9 = state.reg90 ^ state.reg9;
        state.reg94 = state.reg9 ^ state.reg94;
        state.reg94 = state.reg94 & (state.reg155 ^ -1);
        state.reg26 = state.reg21 & state.reg26;
        state.reg13 = state.reg26 ^ state.reg13;
        state.reg13 = state.reg154 & state.reg13;
        state.reg26 = state.reg153 ^ state.reg78;
        state.reg9 = state.reg21 & (state.reg26 ^ -1);
        state.reg9 = state.reg160 ^ state.reg9;
        state.reg9 = state.reg45 & state.reg9;
        state.reg9 = state.reg100 ^ state.reg9;
        state.reg9 = state.reg154 & (state.reg9 ^ -1);
        state.reg132 = state.reg26 ^ state.reg132;
        state.reg60 = state.reg132 ^ state.reg60;
        state.reg60 = state.reg60 | state.reg155;
        state.reg132 = state.reg26 ^ state.reg45;
        state.reg12 = state.reg132 ^ state.reg12;
        state.reg94 = state.reg12 ^ state.reg94;
        // reg8 changes only here. Every read of reg8 from this point on sees this value, while the
        // opening steps used the entry value.
        state.reg8 = state.reg94 ^ state.reg8;
        state.reg94 = state.reg8 | state.reg17;
        state.reg94 = state.reg94 & (state.reg14 ^ -1);
        state.reg12 = state.reg17 & (state.reg8 ^ -1);
        state.reg124 = state.reg12 ^ state.reg124;
        state.reg124 = state.reg10 & (state.reg124 ^ -1);
        state.reg12 = state.reg8 | state.reg17;
        state.reg12 = state.reg88 ^ state.reg12;
        state.reg132 = state.reg12 & state.reg14;
        state.reg12 = state.reg12 & state.reg14;
        state.reg100 = state.reg8 | state.reg17;
        state.reg100 = state.reg55 ^ state.reg100;
        state.reg160 = state.reg14 & (state.reg100 ^ -1);
        state.reg42 = state.reg8 | state.reg42;
        state.reg42 = state.reg17 ^ state.reg42;
        // reg93 = reg86 ^ (reg86 & ~reg8), which is reg86 & reg8. With reg86 = 1100 and reg8 =
        // 1010, the steps give 0100, then 1000.
        state.reg93 = state.reg86 & (state.reg8 ^ -1);
        state.reg93 = state.reg86 ^ state.reg93;
        state.reg0 = state.reg93 & (state.reg17 ^ -1);
        state.reg91 = state.reg93 & (state.reg131 ^ -1);
        state.reg84 = state.reg88 & (state.reg8 ^ -1);
        state.reg84 = state.reg36 ^ state.reg84;
        state.reg12 = state.reg84 ^ state.reg12;
        state.reg12 = state.reg10 & (state.reg12 ^ -1);
        // reg84 = reg86 ^ (reg8 | reg86), which equals reg8 & ~reg86. Both reg95 and reg84 then
        // receive its AND with reg17.
        state.reg84 = state.reg8 | state.reg86;
        state.reg84 = state.reg86 ^ state.reg84;
        state.reg95 = state.reg84 & state.reg17;
        state.reg84 = state.reg84 & state.reg17;
        state.reg47 = state.reg8 | state.reg23;
        state.reg80 = state.reg14 | state.reg47;
        state.reg80 = state.reg100 ^ state.reg80;
        state.reg124 = state.reg80 ^ state.reg124;
        state.reg132 = state.reg47 ^ state.reg132;
        state.reg132 = state.reg10 & (state.reg132 ^ -1);
        state.reg23 = state.reg8 | state.reg23;
        state.reg23 = state.reg88 ^ state.reg23;
        state.reg160 = state.reg23 ^ state.reg160;
        state.reg47 = state.reg17 & (state.reg8 ^ -1);
        state.reg47 = state.reg113 ^ state.reg47;
        state.reg47 = state.reg47 & (state.reg14 ^ -1);
        state.reg47 = state.reg23 ^ state.reg47;
        state.reg47 = state.reg10 & state.reg47;
        state.reg80 = state.reg62 & (state.reg8 ^ -1);
        state.reg80 = state.reg7 ^ state.reg80;
        state.reg94 = state.reg80 ^ state.reg94;
        state.reg12 = state.reg94 ^ state.reg12;
        state.reg94 = state.reg62 & (state.reg8 ^ -1);
        state.reg100 = state.reg8 | state.reg86;
        state.reg100 = state.reg17 & (state.reg100 ^ -1);
        state.reg100 = state.reg131 | state.reg100;
        state.reg82 = state.reg8 | state.reg88;
        state.reg81 = state.reg8 | state.reg36;
        state.reg81 = state.reg55 ^ state.reg81;
        state.reg81 = state.reg14 & (state.reg81 ^ -1);
        state.reg81 = state.reg82 ^ state.reg81;
        state.reg47 = state.reg81 ^ state.reg47;
        state.reg88 = state.reg88 ^ state.reg8;
        state.reg88 = state.reg88 & state.reg14;
        state.reg81 = state.reg8 | state.reg36;
        state.reg81 = state.reg36 ^ state.reg81;
        state.reg88 = state.reg81 ^ state.reg88;
        state.reg88 = state.reg10 & state.reg88;
        state.reg82 = state.reg81 & (state.reg14 ^ -1);
        state.reg82 = state.reg23 ^ state.reg82;
        state.reg132 = state.reg82 ^ state.reg132;
        state.reg62 = state.reg62 & (state.reg8 ^ -1);
        state.reg62 = state.reg55 ^ state.reg62;
        state.reg55 = state.reg14 & (state.reg62 ^ -1);
        state.reg55 = state.reg42 ^ state.reg55;
        state.reg42 = state.reg8 | state.reg7;
        state.reg42 = state.reg14 & (state.reg42 ^ -1);
        state.reg42 = state.reg80 ^ state.reg42;
        state.reg88 = state.reg42 ^ state.reg88;
        state.reg42 = state.reg8 | state.reg86;
        state.reg80 = state.reg14 & (state.reg8 ^ -1);
        state.reg80 = state.reg94 ^ state.reg80;
        state.reg80 = state.reg10 & (state.reg80 ^ -1);
        state.reg80 = state.reg55 ^ state.reg80;
        state.reg55 = state.reg86 ^ state.reg8;
        state.reg0 = state.reg55 ^ state.reg0;
        state.reg0 = state.reg131 | state.reg0;
        state.reg36 = state.reg36 ^ state.reg8;
        state.reg36 = state.reg36 & state.reg14;
        state.reg36 = state.reg81 ^ state.reg36;
        state.reg36 = state.reg10 & (state.reg36 ^ -1);
        state.reg36 = state.reg160 ^ state.reg36;
        state.reg160 = state.reg113 ^ state.reg8;
        state.reg160 = state.reg14 & (state.reg160 ^ -1);
        state.reg160 = state.reg62 ^ state.reg160;
        state.reg160 = state.reg10 & state.reg160;
        state.reg113 = state.reg113 & (state.reg8 ^ -1);
        state.reg113 = state.reg17 ^ state.reg113;
        state.reg113 = state.reg14 & (state.reg113 ^ -1);
        state.reg160 = state.reg113 ^ state.reg160;
        state.reg113 = state.reg86 & (state.reg8 ^ -1);
        state.reg113 = state.reg17 | state.reg113;
        state.reg113 = state.reg55 ^ state.reg113;
        state.reg113 = state.reg131 | state.reg113;
        // reg150 here is XORed with reg26, which still holds reg153 ^ reg78. The chain then runs
        // through reg68, reg13 and reg60 into reg157.
        state.reg150 = state.reg26 ^ state.reg150;
        state.reg68 = state.reg150 ^ state.reg68;
        state.reg151 = state.reg68 ^ state.reg151;
        state.reg68 = state.reg45 & state.reg26;
        state.reg68 = state.reg90 ^ state.reg68;
        state.reg13 = state.reg68 ^ state.reg13;
        state.reg60 = state.reg13 ^ state.reg60;
        // The new reg157 is combined with values saved after reg130 changed (reg15, reg40, reg126,
        // reg128, reg66 and reg96), with reg4 and reg147 as masks and reg118 as a final mask.
        state.reg157 = state.reg60 ^ state.reg157;
        state.reg60 = state.reg15 & (state.reg157 ^ -1);
        state.reg13 = state.reg15 & (state.reg157 ^ -1);
        state.reg13 = state.reg40 ^ state.reg13;
        state.reg68 = state.reg4 & state.reg13;
        state.reg90 = state.reg128 & (state.reg157 ^ -1);
        state.reg90 = state.reg4 & state.reg90;
        state.reg150 = state.reg126 & (state.reg157 ^ -1);
        state.reg150 = state.reg66 ^ state.reg150;
        state.reg150 = state.reg147 & (state.reg150 ^ -1);
        state.reg62 = state.reg157 | state.reg130;
        state.reg62 = state.reg111 ^ state.reg62;
        state.reg62 = state.reg4 & state.reg62;
        state.reg81 = state.reg130 & (state.reg157 ^ -1);
        state.reg81 = state.reg111 ^ state.reg81;
        state.reg94 = state.reg130 & (state.reg157 ^ -1);
        state.reg94 = state.reg15 ^ state.reg94;
        state.reg94 = state.reg4 & state.reg94;
        state.reg82 = state.reg130 & (state.reg157 ^ -1);
        state.reg82 = state.reg40 ^ state.reg82;
        state.reg94 = state.reg82 ^ state.reg94;
        state.reg94 = state.reg147 & (state.reg94 ^ -1);
        state.reg82 = state.reg157 | state.reg128;
        state.reg23 = state.reg4 & (state.reg82 ^ -1);
        state.reg77 = state.reg126 ^ state.reg157;
        state.reg90 = state.reg77 ^ state.reg90;
        state.reg77 = state.reg15 & (state.reg157 ^ -1);
        state.reg77 = state.reg130 ^ state.reg77;
        state.reg77 = state.reg77 | state.reg4;
        state.reg77 = state.reg81 ^ state.reg77;
        state.reg79 = state.reg96 ^ state.reg157;
        state.reg79 = state.reg4 & state.reg79;
        state.reg79 = state.reg60 ^ state.reg79;
        state.reg79 = state.reg147 & (state.reg79 ^ -1);
        state.reg79 = state.reg77 ^ state.reg79;
        state.reg77 = state.reg157 | state.reg96;
        state.reg77 = state.reg4 & state.reg77;
        state.reg77 = state.reg13 ^ state.reg77;
        state.reg150 = state.reg77 ^ state.reg150;
        state.reg77 = state.reg130 & (state.reg157 ^ -1);
        state.reg77 = state.reg96 ^ state.reg77;
        state.reg77 = state.reg4 & (state.reg77 ^ -1);
        state.reg126 = state.reg126 & (state.reg157 ^ -1);
        state.reg126 = state.reg15 ^ state.reg126;
        // reg15 is reused here for reg157 | reg130, after its earlier value has had its last read.
        // The chain ends with an XOR with reg154.
        state.reg15 = state.reg157 | state.reg130;
        state.reg15 = state.reg128 ^ state.reg15;
        state.reg15 = state.reg15 | state.reg4;
        state.reg15 = state.reg82 ^ state.reg15;
        state.reg15 = state.reg147 & state.reg15;
        state.reg15 = state.reg90 ^ state.reg15;
        state.reg15 = state.reg118 & (state.reg15 ^ -1);
        state.reg40 = state.reg157 | state.reg40;
        state.reg40 = state.reg128 ^ state.reg40;
        state.reg68 = state.reg40 ^ state.reg68;
        state.reg40 = state.reg66 ^ state.reg157;
        state.reg90 = state.reg4 & state.reg40;
        state.reg90 = state.reg81 ^ state.reg90;
        state.reg81 = state.reg40 ^ state.reg4;
        state.reg94 = state.reg81 ^ state.reg94;
        state.reg15 = state.reg94 ^ state.reg15;
        state.reg15 = state.reg15 ^ state.reg154;
        state.reg40 = state.reg4 & (state.reg40 ^ -1);
        state.reg40 = state.reg126 ^ state.reg40;
        state.reg40 = state.reg147 & state.reg40;
        state.reg40 = state.reg66 ^ state.reg40;
        state.reg40 = state.reg118 & (state.reg40 ^ -1);
        state.reg66 = state.reg130 & (state.reg157 ^ -1);
        state.reg66 = state.reg130 ^ state.reg66;
        state.reg77 = state.reg66 ^ state.reg77;
        state.reg77 = state.reg147 & (state.reg77 ^ -1);
        state.reg77 = state.reg68 ^ state.reg77;
        state.reg40 = state.reg77 ^ state.reg40;
        // This is the only write to reg116. All earlier masks with reg116 used its entry value.
        state.reg116 = state.reg40 ^ state.reg116;
        state.reg40 = state.reg157 | state.reg111;
        state.reg40 = state.reg128 ^ state.reg40;
        state.reg62 = state.reg40 ^ state.reg62;
        state.reg62 = state.reg147 & (state.reg62 ^ -1);
        state.reg62 = state.reg90 ^ state.reg62;
        state.reg62 = state.reg62 & state.reg118;
        state.reg62 = state.reg79 ^ state.reg62;
        // This is the only write to reg28, and it comes near the end. Every earlier AND with reg28
        // used its entry value.
        state.reg28 = state.reg62 ^ state.reg28;
        state.reg62 = state.reg157 | state.reg130;
        state.reg23 = state.reg62 ^ state.reg23;
        state.reg96 = state.reg96 & (state.reg157 ^ -1);
        state.reg96 = state.reg147 & state.reg96;
        state.reg96 = state.reg23 ^ state.reg96;
        state.reg96 = state.reg118 & state.reg96;
        state.reg96 = state.reg150 ^ state.reg96;
        state.reg158 = state.reg96 ^ state.reg158;
        // reg26 still holds reg153 ^ reg78, and reg43 still holds reg78 & ~reg13 from the reg153
        // block. Both feed reg140 and then reg159.
        state.reg26 = state.reg21 & state.reg26;
        state.reg26 = state.reg43 ^ state.reg26;
        state.reg140 = state.reg26 ^ state.reg140;
        state.reg140 = state.reg155 | state.reg140;
        state.reg140 = state.reg151 ^ state.reg140;
        state.reg159 = state.reg140 ^ state.reg159;
        // These are the last writes, and process reads none of them again. For reg159 = 1100,
        // reg144 = 1010 and reg110 = 0001: reg140 = 1101, reg151 = 1110, reg26 = reg144 & ~reg159
        // = 0010 and reg43 = 0100.
        state.reg140 = state.reg159 | state.reg110;
        state.reg151 = state.reg144 | state.reg140;
        state.reg151 = state.reg110 ^ state.reg151;
        state.reg26 = state.reg144 | state.reg159;
        state.reg26 = state.reg159 ^ state.reg26;
        state.reg43 = state.reg159 & (state.reg144 ^ -1);
    }
}
