/*
 * Runs one fixed, branch-free boolean circuit over the numbered words of a CipherState. The
 * constructor only records which CipherState to use, and transform then performs a long
 * straight-line run of assignments, each combining two words with AND, AND-NOT, OR or XOR and
 * writing a single word back. Almost every gate reads values written by earlier gates, so the
 * statement order is the computation itself, and moving a statement changes the result. Only
 * bitwise operators appear, so each bit position of a word is computed independently of the others
 * and every bit lane carries its own copy of the circuit.
 */
package app.crypto.bitslice;

/**
 * Keeps no words of its own: every input and every result lives in the CipherState passed to the
 * constructor. Callers load the words before transform and read them back afterwards. Two transforms
 * built on the same CipherState act on the same words.
 */
final class BitslicePermutation implements BlockTransform {

    /**
     * Not final, but only the constructor shown here assigns it. transform dereferences it for
     * every operand instead of caching words in locals, and that is how each gate sees the writes
     * made by the gates before it.
     */
    private CipherState state;

    /**
     * The reference is stored as given. A null state is accepted here, and transform then throws
     * NullPointerException on its first statement.
     */
    BitslicePermutation(CipherState state) {
        this.state = state ;
    }

    // Bitsliced boolean circuit evaluated in place on the shared state words; the byte arrays are not used.
    @Override
    public final void transform(byte[] input, byte[] output){

        // w111 and w68 both end up as w33 & w49, because w91 is w33 & ~w49 and w33 & ~w91 clears
        // exactly those bits again. Tracing one lane: w33 = 1, w49 = 0 gives w91 = 1 and w68 = 0,
        // while w33 = 1, w49 = 1 gives w91 = 0 and w68 = 1. These products of w33 and w49,
        // together with w82, are consumed only after w41 is formed further down. Neither w33 nor
        // w49 is written anywhere in transform.
        state.w111 = state.w49 & state.w33;
        state.w91 = state.w33 & ~state.w49;
        state.w68 = state.w33 & ~state.w91;
        state.w82 = state.w49 | state.w33;
        // Reads the incoming w14. w14 is rewritten much later as w88 ^ w14, and the gates after
        // that rewrite see the new value, so this read has to stay at the top.
        state.w101 = state.w101 ^ state.w14;
        state.w93 = state.w101 ^ state.w93;
        state.w75 = state.w93 ^ state.w75;
        // Every read of w6 from here down to the w116 update uses the incoming w6. Only the w38
        // products near w42 read the rewritten w6.
        state.w75 = state.w75 & ~state.w6;
        state.w75 = state.w65 ^ state.w75;
        state.w51 = state.w75 ^ state.w51;
        state.w87 = state.w101 ^ state.w87;
        state.w135 = state.w87 ^ state.w135;
        state.w74 = state.w135 ^ state.w74;
        // w29 ends up as its own incoming value XORed with the chained w74, which itself folds in
        // w135, w87 and w101. The next statement reuses w74 as w29 & ~w53, and that value is
        // folded back in only at the much later w81 ^ w74 step.
        state.w29 = state.w74 ^ state.w29;
        state.w74 = state.w29 & ~state.w53;
        // This block selects parts of several words by the incoming w13, taking either the w13
        // part or the ~w13 part, and uses w37 as a second mask. w13 keeps its incoming value until
        // it is recycled as scratch further on, so every read of it here must stay above that
        // point.
        state.w78 = state.w13 & ~state.w78;
        state.w78 = state.w92 ^ state.w78;
        state.w92 = state.w138 & ~state.w13;
        state.w92 = state.w81 ^ state.w92;
        state.w92 = state.w37 & state.w92;
        state.w128 = state.w13 & ~state.w128;
        state.w128 = state.w133 ^ state.w128;
        state.w81 = state.w13 & state.w81;
        state.w81 = state.w77 ^ state.w81;
        state.w81 = state.w37 & state.w81;
        state.w129 = state.w13 & state.w129;
        state.w129 = state.w83 ^ state.w129;
        state.w81 = state.w129 ^ state.w81;
        // w129 and w81 take the OR and the AND of w59 with the same w81. w129 has to come first,
        // because the next statement overwrites w81 with the AND.
        state.w129 = state.w59 | state.w81;
        state.w81 = state.w59 & state.w81;
        state.w140 = state.w13 & ~state.w140;
        state.w140 = state.w139 ^ state.w140;
        state.w92 = state.w140 ^ state.w92;
        state.w140 = state.w13 & ~state.w136;
        state.w140 = state.w127 ^ state.w140;
        state.w140 = state.w37 & ~state.w140;
        state.w140 = state.w78 ^ state.w140;
        // w140 is read twice, here as w140 & ~w59 on the way to w52, and later as w59 & ~w140 on
        // the way to w62. Neither w140 nor w59 is written in between, so both reads see the same
        // values.
        state.w78 = state.w140 & ~state.w59;
        state.w78 = state.w92 ^ state.w78;
        state.w52 = state.w78 ^ state.w52;
        // w78 is scratch that is reused three times in a short span: first as w52 ^ w6, which is
        // folded into w88, then as w52 | w6, then as w52 & ~w6. Each use must precede the next
        // overwrite, or the wrong combination would reach w88, w127, w87 and w101.
        state.w78 = state.w52 ^ state.w6;
        state.w88 = state.w78 ^ state.w88;
        state.w78 = state.w52 | state.w6;
        state.w127 = state.w44 & ~state.w78;
        state.w127 = state.w28 & ~state.w127;
        state.w127 = state.w70 ^ state.w127;
        state.w139 = state.w52 ^ state.w44;
        state.w83 = state.w6 & ~state.w52;
        state.w77 = state.w83 & ~state.w28;
        state.w77 = state.w60 & state.w77;
        state.w72 = state.w83 ^ state.w72;
        state.w133 = state.w44 & state.w83;
        state.w135 = state.w44 & ~state.w83;
        state.w119 = state.w135 ^ state.w119;
        state.w119 = state.w60 & ~state.w119;
        state.w119 = state.w127 ^ state.w119;
        // w127 and w83 receive the same w44 & w83 product, which w133 above also holds. w127 must
        // be taken first because the next statement overwrites w83. The three copies are then
        // extended independently.
        state.w127 = state.w44 & state.w83;
        state.w83 = state.w44 & state.w83;
        state.w135 = state.w52 & state.w6;
        state.w127 = state.w135 ^ state.w127;
        state.w127 = state.w127 & ~state.w28;
        state.w87 = state.w44 & state.w135;
        state.w87 = state.w78 ^ state.w87;
        state.w87 = state.w28 | state.w87;
        state.w87 = state.w70 ^ state.w87;
        state.w135 = state.w44 & state.w135;
        state.w135 = state.w52 ^ state.w135;
        state.w135 = state.w28 | state.w135;
        state.w135 = state.w134 ^ state.w135;
        state.w135 = state.w60 & ~state.w135;
        state.w108 = state.w52 ^ state.w108;
        state.w134 = state.w108 & ~state.w28;
        state.w134 = state.w60 & state.w134;
        state.w70 = state.w108 & ~state.w28;
        state.w78 = state.w52 & ~state.w6;
        // Since w78 = w52 & ~w6 here, w6 | w78 equals w6 | w52. A lane with w6 = 0 and w52 = 1
        // gives w78 = 1 and w101 = 1, and any lane with w6 = 1 gives w101 = 1 whatever w52 is.
        state.w101 = state.w6 | state.w78;
        state.w133 = state.w101 ^ state.w133;
        state.w70 = state.w133 ^ state.w70;
        state.w70 = state.w60 & state.w70;
        state.w70 = state.w87 ^ state.w70;
        state.w87 = state.w101 & ~state.w28;
        state.w87 = state.w139 ^ state.w87;
        state.w135 = state.w87 ^ state.w135;
        state.w79 = state.w101 ^ state.w79;
        state.w79 = state.w60 & ~state.w79;
        state.w79 = state.w72 ^ state.w79;
        state.w79 = state.w36 & ~state.w79;
        state.w101 = state.w44 & state.w101;
        state.w101 = state.w28 & state.w101;
        state.w101 = state.w139 ^ state.w101;
        state.w77 = state.w101 ^ state.w77;
        state.w77 = state.w36 & state.w77;
        state.w77 = state.w119 ^ state.w77;
        // w5 absorbs a finished sub-result and is read back at once. The statements that follow
        // build the AND, OR, XOR and AND-NOT pairings of w5 with w51 and w29 that later gates
        // select between.
        state.w5 = state.w77 ^ state.w5;
        state.w77 = state.w51 & ~state.w5;
        state.w119 = state.w5 | state.w51;
        // (w5 | w51) & ~w5 reduces to w51 & ~w5, the same value as w77. The w87 a few statements
        // down is w5 & ~(w51 & w5), which is w5 & ~w51. For a lane with w51 = 1 and w5 = 0, this
        // gives w119 = 1, w101 = 1, w72 = 0 and w87 = 0.
        state.w101 = state.w119 & ~state.w5;
        state.w139 = state.w51 ^ state.w5;
        state.w72 = state.w51 & state.w5;
        state.w87 = state.w5 & ~state.w72;
        state.w133 = state.w29 & ~state.w5;
        state.w75 = state.w5 | state.w29;
        state.w65 = state.w29 & ~state.w5;
        state.w93 = state.w44 & ~state.w78;
        state.w127 = state.w93 ^ state.w127;
        state.w94 = state.w127 ^ state.w94;
        state.w94 = state.w36 & ~state.w94;
        state.w94 = state.w135 ^ state.w94;
        // w17 is not written again after this XOR. Its later reads pair it with w9 and w1 once
        // those have been updated.
        state.w17 = state.w94 ^ state.w17;
        state.w83 = state.w78 ^ state.w83;
        state.w83 = state.w28 & state.w83;
        state.w83 = state.w108 ^ state.w83;
        state.w134 = state.w83 ^ state.w134;
        state.w134 = state.w36 & ~state.w134;
        state.w134 = state.w70 ^ state.w134;
        state.w3 = state.w134 ^ state.w3;
        // w134 and w70 start as the same w3 & ~w35 mask, and w83 takes w3 & w35. The copies are
        // later XORed with different terms in the w57 block.
        state.w134 = state.w3 & ~state.w35;
        state.w70 = state.w3 & ~state.w35;
        state.w83 = state.w3 & state.w35;
        state.w108 = state.w44 & state.w78;
        // w78 ^ (w44 & w78) is w78 & ~w44. For example, w78 = 1 and w44 = 1 gives 1 ^ 1 = 0, while
        // w78 = 1 and w44 = 0 gives 1 ^ 0 = 1.
        state.w108 = state.w78 ^ state.w108;
        state.w108 = state.w28 & state.w108;
        state.w108 = state.w60 & ~state.w108;
        state.w108 = state.w88 ^ state.w108;
        state.w79 = state.w108 ^ state.w79;
        state.w23 = state.w79 ^ state.w23;
        state.w140 = state.w59 & ~state.w140;
        state.w140 = state.w92 ^ state.w140;
        state.w62 = state.w140 ^ state.w62;
        state.w140 = state.w38 & state.w62;
        state.w92 = state.w54 & ~state.w62;
        state.w79 = state.w38 & state.w92;
        state.w79 = state.w79 & ~state.w30;
        // w137 and w122 keep opposite halves of their own incoming values, split by w62, and then
        // XOR in the incoming w80. Both reads of w80 must stay above its rewrite as w54 ^ w62 two
        // statements later.
        state.w137 = state.w137 & ~state.w62;
        state.w137 = state.w80 ^ state.w137;
        state.w122 = state.w122 & state.w62;
        state.w122 = state.w80 ^ state.w122;
        state.w80 = state.w54 ^ state.w62;
        state.w105 = state.w80 ^ state.w105;
        state.w108 = state.w30 & ~state.w105;
        // Three words take the identical value w38 & w80. w88 is chained toward w59, w78 is held
        // until it is XORed with w127 & w30, and w94 is extended at once. Separate copies let each
        // one be rewritten without disturbing the others.
        state.w88 = state.w38 & state.w80;
        state.w78 = state.w38 & state.w80;
        state.w94 = state.w38 & state.w80;
        state.w94 = state.w92 ^ state.w94;
        state.w94 = state.w94 & state.w30;
        state.w94 = state.w98 ^ state.w94;
        state.w94 = state.w0 & ~state.w94;
        state.w80 = state.w38 & ~state.w80;
        state.w80 = state.w54 ^ state.w80;
        state.w108 = state.w80 ^ state.w108;
        state.w98 = state.w38 & ~state.w62;
        // w62 ^ (w38 & ~w62) equals w62 | w38, because the two terms never share a set bit. With
        // w62 = 0 and w38 = 1 it gives 0 ^ 1 = 1, and with w62 = 1 it gives 1 ^ 0 = 1.
        state.w98 = state.w62 ^ state.w98;
        state.w84 = state.w62 & ~state.w84;
        state.w84 = state.w85 ^ state.w84;
        state.w95 = state.w62 & ~state.w95;
        state.w95 = state.w89 ^ state.w95;
        state.w95 = state.w0 & state.w95;
        state.w95 = state.w122 ^ state.w95;
        // This is the only write to w31. Its later reads are all as an AND mask on the
        // w15-selected results.
        state.w31 = state.w95 ^ state.w31;
        state.w110 = state.w110 & ~state.w62;
        state.w110 = state.w89 ^ state.w110;
        state.w110 = state.w0 & state.w110;
        state.w110 = state.w137 ^ state.w110;
        // w27 takes its only write here, and w35 is never written in transform. The w27 | w87 and
        // w27 | w35 products are formed now but consumed much later, w110 beside w43 and w137 in
        // the w82 block.
        state.w27 = state.w110 ^ state.w27;
        state.w110 = state.w27 | state.w87;
        state.w137 = state.w27 | state.w35;
        state.w89 = state.w62 | state.w54;
        state.w103 = state.w89 ^ state.w103;
        state.w86 = state.w103 ^ state.w86;
        state.w79 = state.w103 ^ state.w79;
        state.w79 = state.w0 & state.w79;
        state.w103 = state.w38 & state.w89;
        state.w103 = state.w92 ^ state.w103;
        state.w95 = state.w103 & state.w30;
        state.w88 = state.w89 ^ state.w88;
        state.w88 = state.w30 & ~state.w88;
        state.w88 = state.w80 ^ state.w88;
        state.w88 = state.w0 & ~state.w88;
        state.w88 = state.w108 ^ state.w88;
        // Masks by the incoming w46. w46 is updated only after the w80 chain near the end of the
        // w43 block, so this read and the other w46 reads in this region see its incoming value.
        state.w88 = state.w88 & ~state.w46;
        // w89 is w62 | w54, so w89 & ~w62 is w54 & ~w62, the value w92 already holds. A lane with
        // w54 = 1 and w62 = 0 gives 1 in both, and w62 = 1 gives 0 in both.
        state.w108 = state.w89 & ~state.w62;
        state.w122 = state.w38 & ~state.w108;
        state.w122 = state.w30 & ~state.w122;
        state.w85 = state.w38 & ~state.w108;
        state.w85 = state.w92 ^ state.w85;
        state.w85 = state.w85 & ~state.w30;
        state.w85 = state.w103 ^ state.w85;
        state.w85 = state.w0 & ~state.w85;
        state.w71 = state.w108 ^ state.w71;
        state.w71 = state.w30 | state.w71;
        state.w71 = state.w105 ^ state.w71;
        state.w105 = state.w62 & ~state.w54;
        state.w103 = state.w38 & state.w105;
        state.w105 = state.w38 & state.w105;
        state.w105 = state.w108 ^ state.w105;
        state.w105 = state.w30 & ~state.w105;
        state.w105 = state.w80 ^ state.w105;
        state.w105 = state.w0 & state.w105;
        state.w105 = state.w71 ^ state.w105;
        state.w88 = state.w105 ^ state.w88;
        // w59 absorbs the chained w88 result. Reads of w59 above used its incoming value, while
        // the reads below, such as w59 | w162 and the | w59 masks in the w43 block, see this
        // updated one.
        state.w59 = state.w88 ^ state.w59;
        state.w130 = state.w62 & ~state.w130;
        state.w130 = state.w109 ^ state.w130;
        state.w130 = state.w0 & ~state.w130;
        state.w130 = state.w84 ^ state.w130;
        state.w130 = state.w130 ^ state.w13;
        state.w69 = state.w69 & state.w62;
        state.w69 = state.w66 ^ state.w69;
        state.w69 = state.w0 & ~state.w69;
        state.w66 = state.w38 & state.w62;
        state.w116 = state.w62 & ~state.w116;
        state.w116 = state.w114 ^ state.w116;
        state.w69 = state.w116 ^ state.w69;
        // w41 is updated and then acts as the selector for the w33 and w49 products from the top,
        // and also for the incoming w76 and w132. The resulting masks are chosen between later by
        // w57.
        state.w41 = state.w69 ^ state.w41;
        state.w69 = state.w41 | state.w76;
        state.w69 = state.w49 ^ state.w69;
        state.w82 = state.w41 | state.w82;
        state.w82 = state.w132 ^ state.w82;
        state.w116 = state.w33 & ~state.w41;
        state.w116 = state.w111 ^ state.w116;
        state.w114 = state.w41 | state.w91;
        state.w114 = state.w132 ^ state.w114;
        state.w84 = state.w132 & ~state.w41;
        state.w84 = state.w68 ^ state.w84;
        state.w68 = state.w41 | state.w49;
        // w49 ^ (w41 | w49) reduces to w41 & ~w49. With w41 = 1 and w49 = 0 the OR is 1 and the
        // XOR gives 1, and with w49 = 1 the XOR gives 0. In the same way, w49 ^ (w49 & ~w41)
        // further down gives w49 & w41.
        state.w68 = state.w49 ^ state.w68;
        state.w109 = state.w76 & ~state.w41;
        state.w88 = state.w132 ^ state.w41;
        state.w105 = state.w49 & ~state.w41;
        state.w105 = state.w111 ^ state.w105;
        state.w111 = state.w91 & ~state.w41;
        state.w71 = state.w33 & ~state.w41;
        state.w80 = state.w41 | state.w132;
        state.w108 = state.w49 & ~state.w41;
        state.w108 = state.w49 ^ state.w108;
        state.w76 = state.w76 & ~state.w41;
        state.w76 = state.w132 ^ state.w76;
        // Several statements above read the incoming w132 before it is reused here, so those reads
        // must stay above this overwrite.
        state.w132 = state.w33 & ~state.w41;
        state.w132 = state.w49 ^ state.w132;
        state.w92 = state.w49 & ~state.w41;
        state.w135 = state.w41 | state.w33;
        // w127 = w54 & w62, which makes w93 below w62 & ~w54. This product is read again in w127 &
        // w30, w127 ^ w66 and w127 ^ w38, so w127 must keep it until it is replaced by w38 & w127.
        state.w127 = state.w54 & state.w62;
        state.w93 = state.w62 & ~state.w127;
        state.w126 = state.w93 ^ state.w126;
        state.w126 = state.w30 & ~state.w126;
        state.w126 = state.w140 ^ state.w126;
        state.w126 = state.w0 & state.w126;
        state.w103 = state.w93 ^ state.w103;
        state.w122 = state.w103 ^ state.w122;
        state.w122 = state.w0 & ~state.w122;
        state.w103 = state.w127 & state.w30;
        state.w103 = state.w78 ^ state.w103;
        state.w103 = state.w0 & state.w103;
        state.w103 = state.w86 ^ state.w103;
        state.w103 = state.w46 | state.w103;
        state.w66 = state.w127 ^ state.w66;
        state.w66 = state.w30 | state.w66;
        state.w86 = state.w127 ^ state.w38;
        state.w66 = state.w86 ^ state.w66;
        state.w94 = state.w66 ^ state.w94;
        state.w94 = state.w46 | state.w94;
        state.w86 = state.w86 ^ state.w30;
        state.w79 = state.w86 ^ state.w79;
        state.w103 = state.w79 ^ state.w103;
        // This is the only write to w61. Its later reads gate the w7 and w39 combinations.
        state.w61 = state.w103 ^ state.w61;
        state.w103 = state.w127 & ~state.w30;
        state.w127 = state.w38 & state.w127;
        state.w127 = state.w89 ^ state.w127;
        state.w103 = state.w127 ^ state.w103;
        state.w85 = state.w103 ^ state.w85;
        state.w94 = state.w85 ^ state.w94;
        // This is the only write to w11. It is read later as an OR term or an AND-NOT mask on
        // results from the w57 and w19 stages.
        state.w11 = state.w94 ^ state.w11;
        state.w95 = state.w127 ^ state.w95;
        state.w122 = state.w95 ^ state.w122;
        state.w95 = state.w30 & ~state.w62;
        state.w95 = state.w98 ^ state.w95;
        state.w126 = state.w95 ^ state.w126;
        state.w126 = state.w126 & ~state.w46;
        state.w126 = state.w122 ^ state.w126;
        // This is the only write to w9. The next statements form w17 | w9 (twice) and w9 & ~w17,
        // which the w1 stage near the end builds on.
        state.w9 = state.w126 ^ state.w9;
        state.w126 = state.w17 | state.w9;
        state.w122 = state.w9 & ~state.w17;
        state.w95 = state.w17 | state.w9;
        state.w138 = state.w13 & state.w138;
        state.w138 = state.w136 ^ state.w138;
        state.w138 = state.w37 & ~state.w138;
        state.w138 = state.w128 ^ state.w138;
        state.w81 = state.w138 ^ state.w81;
        // This is the only write to w34, followed at once by w81 = w34 ^ w10. Much of what follows
        // selects among w56, w2 and w26 masks of these words.
        state.w34 = state.w81 ^ state.w34;
        state.w81 = state.w34 ^ state.w10;
        state.w128 = state.w56 & state.w81;
        state.w136 = state.w81 | state.w2;
        // Recycles w13 as scratch. All reads of its incoming value are above, so any read moved
        // below this point would pick up the w56 and w81 mask instead. The next statement makes it
        // w81 ^ (w56 & ~w81), which is w81 | w56.
        state.w13 = state.w56 & ~state.w81;
        state.w13 = state.w81 ^ state.w13;
        state.w13 = state.w13 & ~state.w2;
        state.w98 = state.w56 & state.w81;
        state.w98 = state.w10 ^ state.w98;
        state.w98 = state.w98 & state.w26;
        state.w81 = state.w81 ^ state.w56;
        state.w127 = state.w10 & ~state.w34;
        state.w94 = state.w56 & state.w127;
        state.w94 = state.w10 ^ state.w94;
        state.w94 = state.w2 | state.w94;
        state.w85 = state.w56 & state.w127;
        state.w85 = state.w85 & ~state.w2;
        state.w128 = state.w127 ^ state.w128;
        state.w128 = state.w128 & ~state.w2;
        state.w127 = state.w34 & ~state.w10;
        state.w103 = state.w56 & state.w127;
        state.w89 = state.w2 & state.w103;
        state.w89 = state.w103 ^ state.w89;
        state.w89 = state.w26 & ~state.w89;
        state.w85 = state.w103 ^ state.w85;
        state.w85 = state.w85 & state.w26;
        // w79 and w127 both take w56 & w127, and w79 has to read w127 before w127 is overwritten
        // with that same product.
        state.w79 = state.w56 & state.w127;
        state.w127 = state.w56 & state.w127;
        state.w86 = state.w56 & ~state.w34;
        state.w66 = state.w34 | state.w10;
        state.w78 = state.w56 & state.w66;
        state.w94 = state.w78 ^ state.w94;
        state.w78 = state.w56 & ~state.w66;
        state.w93 = state.w2 | state.w78;
        state.w93 = state.w81 ^ state.w93;
        state.w85 = state.w93 ^ state.w85;
        state.w93 = state.w66 & ~state.w10;
        state.w79 = state.w93 ^ state.w79;
        state.w128 = state.w79 ^ state.w128;
        state.w128 = state.w26 & ~state.w128;
        state.w128 = state.w94 ^ state.w128;
        state.w86 = state.w93 ^ state.w86;
        state.w86 = state.w2 & ~state.w86;
        // The incoming w142 is read only here. Once w21 is updated, w142 is reused as w144 & ~w5.
        state.w144 = state.w34 & state.w144;
        state.w144 = state.w142 ^ state.w144;
        state.w21 = state.w144 ^ state.w21;
        state.w144 = state.w21 & ~state.w29;
        state.w142 = state.w144 & ~state.w5;
        state.w144 = state.w144 ^ state.w5;
        state.w94 = state.w29 & state.w21;
        // w21 & ~(w29 & w21) is w21 & ~w29. A lane with w21 = 1 and w29 = 0 gives w94 = 0 and w79
        // = 1, and w29 = 1 gives w79 = 0.
        state.w79 = state.w21 & ~state.w94;
        state.w133 = state.w79 ^ state.w133;
        state.w79 = state.w94 ^ state.w5;
        state.w140 = state.w94 & ~state.w5;
        // w94 ^ (w94 & ~w5) reduces to w94 & w5, and the w118 pair just below reduces in the same
        // way to w21 & w5.
        state.w140 = state.w94 ^ state.w140;
        state.w94 = state.w5 | state.w21;
        state.w94 = state.w29 ^ state.w94;
        state.w118 = state.w29 & ~state.w21;
        state.w142 = state.w118 ^ state.w142;
        state.w118 = state.w21 & ~state.w5;
        state.w118 = state.w21 ^ state.w118;
        state.w107 = state.w29 ^ state.w21;
        state.w115 = state.w107 & ~state.w5;
        state.w113 = state.w21 | state.w29;
        state.w75 = state.w113 ^ state.w75;
        state.w117 = state.w113 & ~state.w5;
        state.w117 = state.w21 ^ state.w117;
        state.w115 = state.w113 ^ state.w115;
        // w113 and w131 both take w5 | w21. w113 is overwritten only after the earlier w21 | w29
        // value has fed w75, w117 and w115. w131 is then XORed with w107, still w29 ^ w21, before
        // w107 is reused.
        state.w113 = state.w5 | state.w21;
        state.w131 = state.w5 | state.w21;
        state.w131 = state.w107 ^ state.w131;
        state.w107 = state.w56 & ~state.w34;
        // w34 ^ (w56 & ~w34) equals w34 | w56, and the w112 pair below reduces to w107 & ~w2.
        state.w107 = state.w34 ^ state.w107;
        state.w86 = state.w107 ^ state.w86;
        state.w112 = state.w2 & state.w107;
        state.w112 = state.w107 ^ state.w112;
        state.w107 = state.w107 | state.w2;
        state.w107 = state.w78 ^ state.w107;
        state.w107 = state.w26 & ~state.w107;
        state.w107 = state.w86 ^ state.w107;
        // Reads the incoming w18 as a mask. The w100, w141, w105 and w98 chains also read it, and
        // each of these reads must stay above the point where w18 turns into scratch.
        state.w107 = state.w18 & state.w107;
        state.w107 = state.w128 ^ state.w107;
        state.w25 = state.w107 ^ state.w25;
        state.w95 = state.w25 | state.w95;
        state.w67 = state.w34 & ~state.w67;
        state.w67 = state.w125 ^ state.w67;
        // This is the only write to w7. From here on it is a selector for this region and for the
        // w15 block.
        state.w7 = state.w67 ^ state.w7;
        state.w67 = state.w29 & state.w7;
        state.w125 = state.w67 & ~state.w53;
        // w67 ^ (w67 & ~w53) reduces to w67 & w53, so w125 is w29 & w7 & w53. With w67 = 1 and w53
        // = 0 the inner term is 1 and the XOR gives 0, and with w53 = 1 it gives 1.
        state.w125 = state.w67 ^ state.w125;
        state.w67 = state.w61 & state.w7;
        state.w107 = state.w53 | state.w7;
        state.w128 = state.w53 | state.w7;
        state.w86 = state.w29 & ~state.w7;
        state.w107 = state.w86 ^ state.w107;
        state.w86 = state.w29 & state.w7;
        state.w78 = state.w7 & ~state.w53;
        state.w141 = state.w56 & ~state.w34;
        state.w100 = state.w2 & ~state.w141;
        state.w100 = state.w34 ^ state.w100;
        state.w100 = state.w26 & state.w100;
        state.w100 = state.w112 ^ state.w100;
        state.w100 = state.w18 & ~state.w100;
        state.w141 = state.w141 & ~state.w2;
        state.w141 = state.w103 ^ state.w141;
        state.w141 = state.w26 & ~state.w141;
        state.w141 = state.w13 ^ state.w141;
        state.w141 = state.w18 & state.w141;
        state.w141 = state.w85 ^ state.w141;
        // This is the only write to w39. w141 is reused at once as w55 ^ w39, and the products of
        // w7, w39 and w61 that follow feed the w15-selected outputs.
        state.w39 = state.w141 ^ state.w39;
        state.w141 = state.w55 ^ state.w39;
        state.w85 = state.w141 & ~state.w63;
        state.w13 = state.w61 & state.w39;
        state.w103 = state.w7 ^ state.w39;
        state.w112 = state.w103 ^ state.w61;
        state.w99 = state.w61 & ~state.w103;
        state.w99 = state.w7 ^ state.w99;
        state.w120 = state.w39 | state.w55;
        state.w145 = state.w63 | state.w39;
        state.w143 = state.w39 & ~state.w7;
        state.w13 = state.w143 ^ state.w13;
        state.w102 = state.w61 & state.w143;
        state.w102 = state.w39 ^ state.w102;
        state.w106 = state.w61 & ~state.w143;
        state.w106 = state.w7 ^ state.w106;
        state.w106 = state.w23 & state.w106;
        // Since w143 is w39 & ~w7, w39 & ~w143 is w39 & w7. A lane with w39 = 1 and w7 = 1 gives
        // w143 = 0 and w146 = 1, and w7 = 0 gives w146 = 0.
        state.w146 = state.w39 & ~state.w143;
        state.w147 = state.w7 & state.w39;
        state.w147 = state.w61 & state.w147;
        state.w148 = state.w7 & ~state.w39;
        state.w149 = state.w61 & ~state.w148;
        state.w149 = state.w103 ^ state.w149;
        state.w150 = state.w61 & ~state.w148;
        state.w151 = state.w39 | state.w148;
        // w152 and w151 start as the same w61 & w151 product, and only w151 is then extended by
        // w143 and w23.
        state.w152 = state.w61 & state.w151;
        state.w151 = state.w61 & state.w151;
        state.w151 = state.w143 ^ state.w151;
        state.w151 = state.w23 & state.w151;
        state.w153 = state.w61 & state.w148;
        state.w153 = state.w23 & ~state.w153;
        state.w154 = state.w61 & state.w148;
        state.w154 = state.w148 ^ state.w154;
        state.w154 = state.w23 & ~state.w154;
        state.w155 = state.w61 & ~state.w148;
        state.w155 = state.w148 ^ state.w155;
        state.w156 = state.w61 & state.w148;
        state.w156 = state.w103 ^ state.w156;
        state.w103 = state.w61 & state.w148;
        state.w103 = state.w146 ^ state.w103;
        state.w146 = state.w61 & state.w39;
        state.w146 = state.w39 ^ state.w146;
        state.w146 = state.w23 & state.w146;
        state.w157 = state.w7 | state.w39;
        // w150 must read w157, still w7 | w39, before the next statement replaces it.
        state.w150 = state.w157 ^ state.w150;
        state.w157 = state.w61 & ~state.w157;
        state.w157 = state.w39 ^ state.w157;
        state.w73 = state.w73 & state.w34;
        state.w73 = state.w96 ^ state.w73;
        // This is the only write to w57. Many of the following statements pick between the
        // w41-derived masks by ANDing, AND-NOTing or ORing them with w57.
        state.w57 = state.w73 ^ state.w57;
        state.w80 = state.w57 | state.w80;
        state.w80 = state.w76 ^ state.w80;
        state.w73 = state.w57 & ~state.w35;
        state.w96 = state.w73 & ~state.w27;
        // w73 ^ (w73 & ~w27) reduces to w73 & w27.
        state.w96 = state.w73 ^ state.w96;
        state.w158 = state.w96 | state.w3;
        state.w73 = state.w27 | state.w73;
        state.w73 = state.w57 ^ state.w73;
        state.w73 = state.w3 & ~state.w73;
        state.w92 = state.w57 & ~state.w92;
        state.w92 = state.w69 ^ state.w92;
        state.w92 = state.w3 & state.w92;
        state.w68 = state.w57 & ~state.w68;
        state.w68 = state.w76 ^ state.w68;
        state.w92 = state.w68 ^ state.w92;
        state.w69 = state.w57 & ~state.w49;
        state.w69 = state.w114 ^ state.w69;
        state.w69 = state.w69 ^ state.w3;
        state.w159 = state.w135 & ~state.w57;
        state.w159 = state.w88 ^ state.w159;
        state.w135 = state.w57 & state.w135;
        state.w135 = state.w109 ^ state.w135;
        state.w116 = state.w116 & state.w57;
        state.w116 = state.w91 ^ state.w116;
        state.w116 = state.w3 | state.w116;
        state.w116 = state.w159 ^ state.w116;
        state.w88 = state.w57 & state.w88;
        state.w88 = state.w111 ^ state.w88;
        state.w88 = state.w88 & ~state.w3;
        state.w111 = state.w57 | state.w3;
        state.w111 = state.w96 ^ state.w111;
        state.w132 = state.w132 & state.w57;
        state.w132 = state.w3 | state.w132;
        state.w132 = state.w135 ^ state.w132;
        state.w132 = state.w25 | state.w132;
        state.w132 = state.w92 ^ state.w132;
        // This is the only write to w36. Its reads above used the incoming value, and the w20 and
        // w28 blocks below use the new one as their main mask.
        state.w36 = state.w132 ^ state.w36;
        // w92, w135, w159 and w96 each take the same w132 & ~w27 product over the next few
        // statements, and each copy is then combined differently.
        state.w132 = state.w35 & state.w57;
        state.w92 = state.w132 & ~state.w27;
        state.w135 = state.w132 & ~state.w27;
        state.w159 = state.w132 & ~state.w27;
        state.w159 = state.w159 & ~state.w3;
        state.w159 = state.w96 ^ state.w159;
        state.w96 = state.w132 & ~state.w27;
        state.w91 = state.w57 ^ state.w35;
        state.w92 = state.w91 ^ state.w92;
        state.w92 = state.w3 & state.w92;
        state.w160 = state.w91 & ~state.w27;
        state.w161 = state.w91 ^ state.w27;
        state.w73 = state.w161 ^ state.w73;
        state.w161 = state.w108 & state.w57;
        state.w161 = state.w109 ^ state.w161;
        state.w108 = state.w108 & state.w57;
        state.w108 = state.w82 ^ state.w108;
        state.w108 = state.w108 | state.w3;
        state.w108 = state.w161 ^ state.w108;
        state.w108 = state.w108 & ~state.w25;
        state.w161 = state.w35 & ~state.w57;
        // With w161 = w35 & ~w57, w35 & ~w161 is w35 & w57. A lane with w35 = 1 and w57 = 0 gives
        // w161 = 1 and w82 = 0, and w57 = 1 gives w161 = 0 and w82 = 1.
        state.w82 = state.w35 & ~state.w161;
        state.w137 = state.w82 ^ state.w137;
        state.w135 = state.w82 ^ state.w135;
        state.w109 = state.w3 & ~state.w135;
        state.w134 = state.w135 ^ state.w134;
        state.w135 = state.w27 | state.w82;
        state.w135 = state.w91 ^ state.w135;
        state.w92 = state.w135 ^ state.w92;
        state.w135 = state.w27 | state.w82;
        state.w135 = state.w35 ^ state.w135;
        state.w135 = state.w3 & ~state.w135;
        state.w135 = state.w137 ^ state.w135;
        state.w82 = state.w27 | state.w82;
        state.w82 = state.w132 ^ state.w82;
        state.w83 = state.w82 ^ state.w83;
        state.w132 = state.w161 & ~state.w27;
        state.w132 = state.w35 ^ state.w132;
        state.w137 = state.w3 | state.w132;
        state.w137 = state.w35 ^ state.w137;
        state.w132 = state.w3 & state.w132;
        state.w162 = state.w161 ^ state.w27;
        state.w70 = state.w162 ^ state.w70;
        state.w162 = state.w27 | state.w161;
        state.w162 = state.w91 ^ state.w162;
        state.w91 = state.w3 & state.w162;
        state.w91 = state.w11 | state.w91;
        state.w132 = state.w162 ^ state.w132;
        state.w84 = state.w57 | state.w84;
        state.w84 = state.w114 ^ state.w84;
        state.w84 = state.w84 & ~state.w3;
        state.w84 = state.w68 ^ state.w84;
        state.w108 = state.w84 ^ state.w108;
        // This is the only write to w0. Its reads above masked the w62 block with the incoming
        // value, and the single later read, w54 & ~w0, sees this one.
        state.w0 = state.w108 ^ state.w0;
        state.w108 = state.w27 | state.w57;
        state.w108 = state.w161 ^ state.w108;
        state.w161 = state.w57 | state.w35;
        state.w96 = state.w161 ^ state.w96;
        state.w109 = state.w96 ^ state.w109;
        state.w158 = state.w161 ^ state.w158;
        state.w160 = state.w161 ^ state.w160;
        state.w160 = state.w3 & ~state.w160;
        state.w160 = state.w82 ^ state.w160;
        state.w161 = state.w3 & ~state.w161;
        state.w161 = state.w108 ^ state.w161;
        state.w71 = state.w71 & state.w57;
        state.w88 = state.w71 ^ state.w88;
        state.w88 = state.w25 | state.w88;
        state.w88 = state.w69 ^ state.w88;
        // Updates w14. The first statement of transform already XORed the incoming w14 into w101,
        // and the later w38 ^ w6 ^ w14 combination reads this new value.
        state.w14 = state.w88 ^ state.w14;
        state.w105 = state.w105 & ~state.w57;
        state.w105 = state.w76 ^ state.w105;
        state.w105 = state.w105 & ~state.w3;
        state.w105 = state.w80 ^ state.w105;
        state.w105 = state.w105 & ~state.w25;
        state.w105 = state.w116 ^ state.w105;
        // w105 takes the incoming w18 here, one of the last reads before w18 becomes scratch.
        state.w105 = state.w105 ^ state.w18;
        state.w116 = state.w10 & state.w34;
        state.w80 = state.w10 & ~state.w116;
        state.w80 = state.w56 & ~state.w80;
        state.w80 = state.w93 ^ state.w80;
        state.w80 = state.w2 & ~state.w80;
        state.w80 = state.w26 & ~state.w80;
        state.w127 = state.w116 ^ state.w127;
        state.w127 = state.w2 | state.w127;
        state.w127 = state.w34 ^ state.w127;
        state.w98 = state.w127 ^ state.w98;
        state.w98 = state.w18 & ~state.w98;
        // From here w18 is scratch. The words used this way hold intermediate values when transform
        // returns, not their incoming ones.
        state.w18 = state.w56 & ~state.w116;
        state.w18 = state.w2 & ~state.w18;
        state.w18 = state.w81 ^ state.w18;
        state.w80 = state.w18 ^ state.w80;
        state.w100 = state.w80 ^ state.w100;
        // This is the only write to w45. Together with w7 and w29 it selects the masks below, many
        // of them gated again by ~w53.
        state.w45 = state.w100 ^ state.w45;
        state.w100 = state.w7 & ~state.w45;
        state.w80 = state.w29 & state.w100;
        state.w18 = state.w29 & ~state.w100;
        state.w18 = state.w18 & ~state.w53;
        state.w81 = state.w29 & state.w100;
        state.w74 = state.w81 ^ state.w74;
        state.w127 = state.w7 & ~state.w100;
        state.w93 = state.w29 & ~state.w127;
        state.w78 = state.w127 ^ state.w78;
        state.w76 = state.w53 | state.w127;
        // w127 ^ (w53 | w127) reduces to w53 & ~w127. With w127 = 1 the OR is 1 and the XOR gives
        // 0, and with w127 = 0 and w53 = 1 it gives 1.
        state.w76 = state.w127 ^ state.w76;
        state.w88 = state.w127 & ~state.w53;
        state.w127 = state.w29 & ~state.w127;
        state.w69 = state.w29 & ~state.w100;
        state.w86 = state.w100 ^ state.w86;
        state.w71 = state.w86 & ~state.w53;
        state.w108 = state.w45 ^ state.w7;
        state.w127 = state.w108 ^ state.w127;
        state.w88 = state.w127 ^ state.w88;
        state.w127 = state.w29 & ~state.w108;
        state.w82 = state.w29 & state.w45;
        state.w82 = state.w108 ^ state.w82;
        state.w82 = state.w82 ^ state.w53;
        state.w96 = state.w45 & state.w7;
        state.w84 = state.w29 & state.w96;
        state.w93 = state.w96 ^ state.w93;
        state.w93 = state.w93 & ~state.w53;
        state.w93 = state.w81 ^ state.w93;
        state.w96 = state.w29 & state.w96;
        state.w81 = state.w7 | state.w45;
        state.w80 = state.w81 ^ state.w80;
        state.w84 = state.w81 ^ state.w84;
        state.w84 = state.w53 & ~state.w84;
        state.w84 = state.w86 ^ state.w84;
        state.w86 = state.w29 & ~state.w81;
        state.w68 = state.w45 & ~state.w7;
        state.w114 = state.w29 & state.w68;
        state.w114 = state.w108 ^ state.w114;
        state.w18 = state.w114 ^ state.w18;
        state.w114 = state.w29 & state.w68;
        state.w114 = state.w81 ^ state.w114;
        state.w114 = state.w53 & ~state.w114;
        state.w81 = state.w7 | state.w68;
        state.w127 = state.w81 ^ state.w127;
        state.w71 = state.w127 ^ state.w71;
        state.w86 = state.w81 ^ state.w86;
        state.w127 = state.w86 & ~state.w53;
        state.w127 = state.w80 ^ state.w127;
        state.w114 = state.w86 ^ state.w114;
        state.w69 = state.w81 ^ state.w69;
        state.w69 = state.w69 & ~state.w53;
        state.w69 = state.w96 ^ state.w69;
        state.w68 = state.w29 & ~state.w68;
        state.w68 = state.w100 ^ state.w68;
        state.w128 = state.w68 ^ state.w128;
        state.w116 = state.w56 & ~state.w116;
        state.w116 = state.w66 ^ state.w116;
        state.w136 = state.w116 ^ state.w136;
        state.w89 = state.w136 ^ state.w89;
        state.w98 = state.w89 ^ state.w98;
        // This is the only write to w43. The following statements pair it with the w5, w51, w119
        // and w139 products from the w5 stage, mostly masked again by ~w27 and ~w35.
        state.w43 = state.w98 ^ state.w43;
        state.w98 = state.w43 & state.w77;
        state.w98 = state.w27 | state.w98;
        state.w89 = state.w43 & state.w77;
        state.w89 = state.w87 ^ state.w89;
        state.w136 = state.w43 & ~state.w119;
        state.w136 = state.w136 & ~state.w27;
        state.w116 = state.w43 & state.w5;
        state.w116 = state.w51 ^ state.w116;
        state.w116 = state.w116 & ~state.w27;
        state.w66 = state.w43 & ~state.w72;
        state.w66 = state.w5 ^ state.w66;
        state.w100 = state.w43 & state.w139;
        state.w100 = state.w100 & ~state.w27;
        state.w100 = state.w89 ^ state.w100;
        state.w100 = state.w100 | state.w35;
        state.w89 = state.w43 & state.w139;
        state.w89 = state.w87 ^ state.w89;
        state.w89 = state.w27 & ~state.w89;
        state.w72 = state.w43 & ~state.w72;
        state.w72 = state.w77 ^ state.w72;
        state.w96 = state.w43 & ~state.w139;
        state.w101 = state.w43 & ~state.w101;
        state.w101 = state.w5 ^ state.w101;
        state.w101 = state.w27 | state.w101;
        state.w101 = state.w51 ^ state.w101;
        state.w101 = state.w101 & ~state.w35;
        state.w81 = state.w43 & state.w5;
        state.w81 = state.w119 ^ state.w81;
        state.w86 = state.w27 & ~state.w81;
        state.w81 = state.w27 & state.w81;
        state.w87 = state.w87 ^ state.w43;
        state.w81 = state.w87 ^ state.w81;
        state.w80 = state.w87 & ~state.w27;
        state.w108 = state.w27 | state.w87;
        state.w108 = state.w66 ^ state.w108;
        state.w66 = state.w43 & state.w119;
        state.w162 = state.w66 & ~state.w27;
        state.w162 = state.w96 ^ state.w162;
        state.w162 = state.w59 | state.w162;
        state.w66 = state.w66 & ~state.w27;
        state.w66 = state.w51 ^ state.w66;
        state.w66 = state.w66 & ~state.w35;
        state.w119 = state.w43 & state.w119;
        state.w119 = state.w77 ^ state.w119;
        state.w77 = state.w119 & ~state.w27;
        state.w77 = state.w87 ^ state.w77;
        state.w66 = state.w77 ^ state.w66;
        state.w98 = state.w119 ^ state.w98;
        state.w100 = state.w98 ^ state.w100;
        state.w162 = state.w100 ^ state.w162;
        // This is the only write to w20. w162, w100 and w98 are recycled at once as w36 masks of
        // it, and the w28 block completes them.
        state.w20 = state.w162 ^ state.w20;
        state.w162 = state.w36 & ~state.w20;
        state.w100 = state.w36 & state.w20;
        state.w98 = state.w36 & ~state.w20;
        state.w89 = state.w119 ^ state.w89;
        state.w89 = state.w35 | state.w89;
        state.w89 = state.w81 ^ state.w89;
        state.w81 = state.w43 & state.w51;
        state.w81 = state.w5 ^ state.w81;
        state.w110 = state.w81 ^ state.w110;
        state.w101 = state.w110 ^ state.w101;
        state.w110 = state.w139 ^ state.w43;
        state.w86 = state.w110 ^ state.w86;
        state.w86 = state.w86 & ~state.w35;
        state.w86 = state.w136 ^ state.w86;
        state.w86 = state.w86 | state.w59;
        state.w86 = state.w66 ^ state.w86;
        state.w86 = state.w86 ^ state.w56;
        state.w116 = state.w110 ^ state.w116;
        state.w116 = state.w116 | state.w35;
        state.w116 = state.w108 ^ state.w116;
        state.w116 = state.w116 & ~state.w59;
        state.w116 = state.w89 ^ state.w116;
        // w6 is updated here. Every earlier read of w6 used its incoming value, while the w38
        // products below read this new one.
        state.w6 = state.w116 ^ state.w6;
        state.w116 = state.w43 & ~state.w5;
        state.w116 = state.w139 ^ state.w116;
        state.w80 = state.w116 ^ state.w80;
        state.w80 = state.w80 | state.w35;
        state.w80 = state.w72 ^ state.w80;
        state.w80 = state.w80 | state.w59;
        state.w80 = state.w101 ^ state.w80;
        state.w46 = state.w80 ^ state.w46;
        state.w121 = state.w34 & ~state.w121;
        state.w121 = state.w123 ^ state.w121;
        state.w47 = state.w121 ^ state.w47;
        state.w129 = state.w138 ^ state.w129;
        // w48 takes w129, just finalised as w138 ^ w129, XORed into its incoming value. w129 is
        // then recycled as w40 ^ w48 for the w32, w2 and w24 block.
        state.w48 = state.w129 ^ state.w48;
        state.w129 = state.w40 ^ state.w48;
        state.w138 = state.w32 & state.w129;
        state.w138 = state.w2 & state.w138;
        state.w138 = state.w90 ^ state.w138;
        state.w121 = state.w32 & state.w129;
        state.w123 = state.w129 ^ state.w32;
        state.w64 = state.w123 ^ state.w64;
        state.w123 = state.w2 & ~state.w123;
        state.w123 = state.w97 ^ state.w123;
        state.w123 = state.w123 & ~state.w24;
        state.w123 = state.w48 ^ state.w123;
        state.w123 = state.w123 & ~state.w56;
        state.w124 = state.w48 ^ state.w124;
        state.w80 = state.w2 & ~state.w124;
        state.w80 = state.w90 ^ state.w80;
        state.w80 = state.w80 & ~state.w24;
        state.w124 = state.w2 & state.w124;
        state.w90 = state.w32 & ~state.w48;
        state.w101 = state.w40 | state.w48;
        state.w72 = state.w32 & ~state.w101;
        state.w72 = state.w48 ^ state.w72;
        state.w90 = state.w101 ^ state.w90;
        state.w90 = state.w2 & ~state.w90;
        state.w101 = state.w32 & ~state.w101;
        state.w101 = state.w129 ^ state.w101;
        state.w101 = state.w101 & ~state.w2;
        state.w116 = state.w48 & ~state.w40;
        // With w116 = w48 & ~w40, w48 & ~w116 is w48 & w40. A lane with w48 = 1 and w40 = 0 gives
        // w116 = 1 and w139 = 0.
        state.w139 = state.w48 & ~state.w116;
        state.w89 = state.w32 & ~state.w116;
        state.w89 = state.w40 ^ state.w89;
        state.w89 = state.w2 & ~state.w89;
        state.w89 = state.w72 ^ state.w89;
        state.w89 = state.w89 & ~state.w24;
        state.w72 = state.w32 & state.w116;
        state.w72 = state.w116 ^ state.w72;
        state.w124 = state.w72 ^ state.w124;
        state.w124 = state.w24 | state.w124;
        state.w104 = state.w116 ^ state.w104;
        state.w90 = state.w104 ^ state.w90;
        state.w90 = state.w90 & ~state.w24;
        state.w90 = state.w138 ^ state.w90;
        state.w90 = state.w90 & ~state.w56;
        state.w116 = state.w32 & ~state.w116;
        state.w116 = state.w129 ^ state.w116;
        state.w129 = state.w2 & ~state.w116;
        state.w129 = state.w97 ^ state.w129;
        state.w129 = state.w24 & ~state.w129;
        state.w116 = state.w2 & state.w116;
        state.w97 = state.w40 & ~state.w48;
        state.w138 = state.w2 & state.w97;
        state.w138 = state.w97 ^ state.w138;
        state.w138 = state.w138 & ~state.w24;
        state.w104 = state.w48 | state.w97;
        state.w72 = state.w32 & state.w104;
        state.w72 = state.w97 ^ state.w72;
        state.w72 = state.w72 & ~state.w2;
        state.w72 = state.w24 | state.w72;
        state.w72 = state.w64 ^ state.w72;
        state.w90 = state.w72 ^ state.w90;
        // This is the only write to w19. It then selects between pairs built in the w57 block,
        // either ANDing with ~w19 or ORing with w19, before some of the results are masked by w11.
        state.w19 = state.w90 ^ state.w19;
        state.w135 = state.w135 & ~state.w19;
        state.w135 = state.w73 ^ state.w135;
        state.w91 = state.w135 ^ state.w91;
        state.w44 = state.w91 ^ state.w44;
        state.w137 = state.w19 | state.w137;
        state.w137 = state.w132 ^ state.w137;
        state.w92 = state.w92 & ~state.w19;
        state.w92 = state.w109 ^ state.w92;
        state.w83 = state.w19 | state.w83;
        state.w83 = state.w70 ^ state.w83;
        state.w134 = state.w134 & ~state.w19;
        state.w134 = state.w160 ^ state.w134;
        state.w134 = state.w11 | state.w134;
        state.w134 = state.w137 ^ state.w134;
        state.w24 = state.w134 ^ state.w24;
        state.w161 = state.w19 | state.w161;
        state.w161 = state.w158 ^ state.w161;
        state.w161 = state.w161 & ~state.w11;
        state.w161 = state.w83 ^ state.w161;
        state.w42 = state.w161 ^ state.w42;
        state.w111 = state.w19 | state.w111;
        state.w111 = state.w159 ^ state.w111;
        state.w111 = state.w111 & ~state.w11;
        state.w111 = state.w92 ^ state.w111;
        state.w38 = state.w111 ^ state.w38;
        // w111, w92 and w159 all take w6 & w38, and only w159 is reduced further, to w38 & ~w6.
        state.w111 = state.w6 & state.w38;
        state.w92 = state.w6 & state.w38;
        state.w159 = state.w6 & state.w38;
        state.w159 = state.w38 ^ state.w159;
        state.w161 = state.w14 | state.w38;
        // w83 becomes the three-way parity w38 ^ w6 ^ w14 of the updated words. For example, 1, 1,
        // 1 gives 1 and 1, 1, 0 gives 0.
        state.w83 = state.w38 ^ state.w6;
        state.w83 = state.w83 ^ state.w14;
        state.w158 = state.w32 & state.w104;
        state.w158 = state.w40 ^ state.w158;
        state.w101 = state.w158 ^ state.w101;
        state.w124 = state.w101 ^ state.w124;
        state.w116 = state.w158 ^ state.w116;
        state.w89 = state.w116 ^ state.w89;
        state.w129 = state.w116 ^ state.w129;
        state.w123 = state.w129 ^ state.w123;
        // This is the only write to w15. It selects among the w7, w39 and w61 products, with w23
        // and w31 as further masks.
        state.w15 = state.w123 ^ state.w15;
        state.w13 = state.w15 & state.w13;
        state.w13 = state.w143 ^ state.w13;
        state.w13 = state.w23 & ~state.w13;
        state.w102 = state.w102 | state.w15;
        state.w102 = state.w155 ^ state.w102;
        state.w143 = state.w39 | state.w15;
        state.w143 = state.w155 ^ state.w143;
        state.w143 = state.w23 & ~state.w143;
        state.w143 = state.w102 ^ state.w143;
        state.w143 = state.w31 & state.w143;
        state.w102 = state.w15 & ~state.w103;
        state.w102 = state.w152 ^ state.w102;
        state.w146 = state.w102 ^ state.w146;
        state.w146 = state.w31 & state.w146;
        state.w102 = state.w15 & ~state.w67;
        state.w102 = state.w112 ^ state.w102;
        state.w67 = state.w15 & state.w67;
        state.w67 = state.w61 ^ state.w67;
        state.w67 = state.w23 & state.w67;
        state.w67 = state.w102 ^ state.w67;
        state.w103 = state.w15 & state.w103;
        state.w103 = state.w149 ^ state.w103;
        state.w153 = state.w103 ^ state.w153;
        state.w146 = state.w153 ^ state.w146;
        // This is the only write to w28. What follows builds w28, w20 and w36 combinations, and in
        // several of them w44 is also removed.
        state.w28 = state.w146 ^ state.w28;
        state.w146 = state.w28 | state.w20;
        state.w153 = state.w36 & ~state.w146;
        state.w103 = state.w36 & ~state.w146;
        state.w103 = state.w20 ^ state.w103;
        state.w149 = state.w36 & ~state.w28;
        state.w102 = state.w36 & ~state.w28;
        state.w112 = state.w28 & ~state.w44;
        state.w152 = state.w36 & state.w28;
        state.w123 = state.w28 & state.w20;
        state.w162 = state.w123 ^ state.w162;
        state.w123 = state.w36 & ~state.w28;
        // w28 ^ (w36 & ~w28) equals w28 | w36, because the two terms never share a set bit.
        state.w123 = state.w28 ^ state.w123;
        state.w129 = state.w123 & ~state.w44;
        state.w116 = state.w20 & ~state.w28;
        state.w158 = state.w36 & ~state.w116;
        state.w158 = state.w146 ^ state.w158;
        state.w146 = state.w116 ^ state.w36;
        state.w116 = state.w20 & ~state.w116;
        state.w116 = state.w36 & ~state.w116;
        state.w101 = state.w28 ^ state.w20;
        state.w100 = state.w101 ^ state.w100;
        state.w116 = state.w101 ^ state.w116;
        state.w101 = state.w36 & ~state.w101;
        state.w101 = state.w20 ^ state.w101;
        state.w134 = state.w28 & ~state.w20;
        state.w137 = state.w36 & state.w134;
        state.w137 = state.w28 ^ state.w137;
        state.w160 = state.w20 | state.w134;
        state.w153 = state.w160 ^ state.w153;
        state.w134 = state.w36 & state.w134;
        state.w134 = state.w20 ^ state.w134;
        state.w98 = state.w28 ^ state.w98;
        state.w155 = state.w15 & ~state.w155;
        state.w154 = state.w155 ^ state.w154;
        state.w154 = state.w31 & ~state.w154;
        state.w154 = state.w67 ^ state.w154;
        // This is the only write to w32. All reads of w32 in the w48 block, including the w32 &
        // w104 product just above, use its incoming value.
        state.w32 = state.w154 ^ state.w32;
        state.w147 = state.w15 & ~state.w147;
        state.w147 = state.w157 ^ state.w147;
        state.w151 = state.w147 ^ state.w151;
        state.w148 = state.w15 & ~state.w148;
        state.w148 = state.w156 ^ state.w148;
        state.w13 = state.w148 ^ state.w13;
        state.w143 = state.w13 ^ state.w143;
        state.w54 = state.w143 ^ state.w54;
        state.w143 = state.w54 & ~state.w0;
        state.w99 = state.w15 & state.w99;
        state.w99 = state.w150 ^ state.w99;
        state.w106 = state.w99 ^ state.w106;
        state.w106 = state.w31 & ~state.w106;
        state.w106 = state.w151 ^ state.w106;
        state.w50 = state.w106 ^ state.w50;
        state.w121 = state.w104 ^ state.w121;
        state.w121 = state.w2 & state.w121;
        state.w121 = state.w139 ^ state.w121;
        state.w138 = state.w121 ^ state.w138;
        state.w138 = state.w56 | state.w138;
        state.w138 = state.w89 ^ state.w138;
        // This is the only write to w1. The statements from here to the end combine it with w9,
        // w17, w39, w55, w63, w25, w47 and w33.
        state.w1 = state.w138 ^ state.w1;
        state.w138 = state.w55 & ~state.w1;
        state.w89 = state.w138 ^ state.w39;
        state.w121 = state.w138 & ~state.w39;
        state.w106 = state.w9 ^ state.w1;
        state.w151 = state.w17 | state.w106;
        state.w126 = state.w106 ^ state.w126;
        state.w126 = state.w25 & state.w126;
        state.w99 = state.w106 & ~state.w17;
        // w106 ^ (w106 & ~w17) reduces to w106 & w17. A lane with w106 = 1 and w17 = 0 gives 0,
        // and w17 = 1 gives 1.
        state.w99 = state.w106 ^ state.w99;
        state.w95 = state.w99 ^ state.w95;
        state.w95 = state.w63 & ~state.w95;
        state.w99 = state.w99 & state.w25;
        state.w150 = state.w106 ^ state.w17;
        state.w120 = state.w1 ^ state.w120;
        state.w85 = state.w120 ^ state.w85;
        state.w120 = state.w9 & state.w1;
        state.w99 = state.w120 ^ state.w99;
        state.w99 = state.w63 & state.w99;
        state.w13 = state.w120 ^ state.w17;
        state.w13 = state.w25 | state.w13;
        state.w122 = state.w120 ^ state.w122;
        state.w148 = state.w122 & ~state.w25;
        state.w148 = state.w148 & state.w63;
        state.w122 = state.w25 & ~state.w122;
        state.w156 = state.w1 & ~state.w120;
        state.w147 = state.w120 & ~state.w17;
        state.w147 = state.w9 ^ state.w147;
        state.w157 = state.w39 | state.w1;
        state.w157 = state.w138 ^ state.w157;
        state.w157 = state.w63 & ~state.w157;
        state.w154 = state.w1 | state.w55;
        state.w67 = state.w39 | state.w154;
        state.w67 = state.w55 ^ state.w67;
        state.w155 = state.w154 & ~state.w39;
        state.w155 = state.w138 ^ state.w155;
        state.w121 = state.w154 ^ state.w121;
        state.w138 = state.w154 & ~state.w39;
        state.w160 = state.w154 & ~state.w55;
        state.w70 = state.w63 | state.w160;
        state.w109 = state.w39 | state.w160;
        state.w109 = state.w63 & ~state.w109;
        state.w132 = state.w1 & ~state.w39;
        state.w109 = state.w132 ^ state.w109;
        state.w91 = state.w1 & ~state.w55;
        state.w135 = state.w91 & ~state.w39;
        state.w135 = state.w160 ^ state.w135;
        state.w73 = state.w63 | state.w135;
        state.w145 = state.w135 ^ state.w145;
        state.w145 = state.w145 & ~state.w47;
        state.w135 = state.w91 & ~state.w39;
        state.w90 = state.w17 | state.w1;
        state.w72 = state.w39 | state.w1;
        state.w64 = state.w72 & ~state.w63;
        state.w64 = state.w132 ^ state.w64;
        state.w64 = state.w47 | state.w64;
        state.w72 = state.w63 | state.w72;
        state.w72 = state.w121 ^ state.w72;
        state.w72 = state.w47 | state.w72;
        state.w72 = state.w85 ^ state.w72;
        state.w85 = state.w1 & ~state.w9;
        state.w151 = state.w85 ^ state.w151;
        state.w151 = state.w25 & ~state.w151;
        state.w121 = state.w1 & ~state.w17;
        state.w121 = state.w85 ^ state.w121;
        state.w121 = state.w121 & state.w25;
        state.w121 = state.w120 ^ state.w121;
        state.w99 = state.w121 ^ state.w99;
        state.w99 = state.w33 & ~state.w99;
        state.w85 = state.w1 & ~state.w39;
        state.w85 = state.w160 ^ state.w85;
        state.w85 = state.w63 | state.w85;
        state.w85 = state.w67 ^ state.w85;
        state.w85 = state.w85 & ~state.w47;
        // w67 and w160 both take w17 | w1, and only w160 is XORed with w106 and carried into w151
        // and w13.
        state.w67 = state.w17 | state.w1;
        state.w160 = state.w17 | state.w1;
        state.w160 = state.w106 ^ state.w160;
        state.w151 = state.w160 ^ state.w151;
        state.w151 = state.w151 & ~state.w63;
        state.w151 = state.w121 ^ state.w151;
        state.w151 = state.w33 & ~state.w151;
        state.w13 = state.w160 ^ state.w13;
        // w13 ends up as the chained w160 term, ORed with w25 in an earlier step, and then XORed
        // with w63.
        state.w13 = state.w13 ^ state.w63;
        state.w160 = state.w1 & ~state.w17;
        state.w121 = state.w9 | state.w1;
        state.w90 = state.w121 ^ state.w90;
        state.w90 = state.w90 & ~state.w25;
        state.w90 = state.w120 ^ state.w90;
        state.w90 = state.w63 & ~state.w90;
        // With w121 = w9 | w1, w121 & ~w1 reduces to w9 & ~w1. A lane with w9 = 1 and w1 = 0 gives
        // 1, w1 = 1 gives 0, and w9 = 0 gives 0.
        state.w120 = state.w121 & ~state.w1;
    }

}
