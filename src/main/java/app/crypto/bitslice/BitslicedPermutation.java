/*
 * Runs a fixed, straight-line boolean circuit over the word fields of a CipherState, reading and
 * overwriting those fields in place. The state object is given once at construction and held by
 * reference, so every call changes the object that the caller and any other holder see, and each
 * result depends on what the fields hold on entry. Only AND, OR, XOR and AND-NOT appear, with no
 * shifts or arithmetic, so each bit position of the output words is computed only from the same
 * bit position of the input words; one call therefore evaluates as many independent copies of the
 * circuit as the words have bits. Many fields act in turn as input, scratch register and output,
 * so the order of the assignments carries the meaning and no step can be moved without changing
 * the result.
 */
package app.crypto.bitslice;

/**
 * Package-private and final, so it can only be created inside this package and cannot be
 * subclassed; each instance works on exactly one CipherState for its whole life.
 */
final class BitslicedPermutation implements BlockTransform {

    /**
     * The word registers the circuit reads and rewrites; the field is set only in the constructor,
     * so every call on one instance acts on the same object.
     */
    private CipherState state;

    /**
     * Keeps the reference as given, without copying the object, so changes made by transform show
     * through the caller's own reference; a null argument is accepted here and only fails, with a
     * NullPointerException, at the first field access in transform.
     */
    BitslicedPermutation(final CipherState state) {
        this.state = state;
    }

    // Fixed bitsliced boolean circuit over the shared state words; the byte arrays are not used here.
    @Override
    public final void transform(byte[] in, byte[] out) {
        // With t1 = 0b1100 and t2 = 0b1010 the AND-NOT keeps the bits set in t1 and clear in t2,
        // giving t0 = 0b0100; each later gate works bit by bit in the same way.
        state.t0 = state.t1 & ~state.t2;
        // t3 is folded in by XOR with its own entry value, so it is both an input and an output,
        // and the outcome depends on what t3 held before the call.
        state.t3 = state.t0 ^ state.t3;
        // t0 is overwritten right after its first value has been folded into t3, so these steps
        // must stay in this order or t3 would absorb the wrong term.
        state.t0 = state.t4 | state.t2;
        // t5 is read here while it still holds its entry value; it is first rewritten much further
        // down, and moving that write above this point would change t0.
        state.t0 = state.t5 ^ state.t0;
        // t6 and then t7 form the three-way XOR of t1, t2 and t4; with bits t1 = 1, t2 = 0, t4 = 1
        // this gives t6 = 1 and t7 = 0.
        state.t6 = state.t2 ^ state.t1;
        state.t7 = state.t6 ^ state.t4;
        state.t8 = state.t6 & ~state.t4;
        state.t9 = state.t2 & state.t1;
        // These two steps reduce to t9 & t4, because t9 ^ (t9 & ~t4) removes exactly the bits
        // where t4 is clear; with t9 = 0b1110 and t4 = 0b1010 the AND-NOT gives 0b0100 and the XOR
        // leaves 0b1010.
        state.t10 = state.t9 & ~state.t4;
        state.t10 = state.t9 ^ state.t10;
        state.t11 = state.t4 | state.t9;
        state.t11 = state.t5 ^ state.t11;
        // t12 receives t4 | t9, the value t11 held before t5 was XORed into it, so a separate
        // register is what keeps the plain OR for later use.
        state.t12 = state.t4 | state.t9;
        state.t13 = state.t1 & ~state.t9;
        state.t14 = state.t4 | state.t13;
        state.t14 = state.t5 ^ state.t14;
        // t15 and t16 both start from the same t9 & ~t4 term, computed twice rather than shared,
        // and then take different inputs: t2 for t15 and t1 for t16.
        state.t15 = state.t9 & ~state.t4;
        state.t15 = state.t2 ^ state.t15;
        state.t16 = state.t9 & ~state.t4;
        state.t16 = state.t1 ^ state.t16;
        // A second group starts here on fields the first group never touched; the two groups only
        // meet once t71 has been formed further down.
        state.t17 = state.t17 & ~state.t18;
        state.t17 = state.t19 ^ state.t17;
        state.t20 = state.t18 | state.t20;
        state.t20 = state.t21 ^ state.t20;
        // Together with the previous two steps this gives t20 = t22 & ~(t21 ^ (t18 | t20)) before
        // the XOR with t17; t20 is rewritten several more times nearby, so each read sees only its
        // latest value.
        state.t20 = state.t22 & ~state.t20;
        state.t20 = state.t17 ^ state.t20;
        // t23 absorbs the running value and then serves as a select mask in many AND and AND-NOT
        // gates below, keeping this value until it is XORed again near the end of the circuit.
        state.t23 = state.t20 ^ state.t23;
        state.t20 = state.t24 & state.t18;
        state.t20 = state.t25 ^ state.t20;
        // Each field absorbs the one before it, so t29 ends up as the XOR of the new t20 with the
        // entry values of t26, t27, t28 and t29; with t20 = 1 and entry bits 0, 1, 0, 0 the chain
        // gives t26 = 1, t27 = 0, t28 = 0, t29 = 0.
        state.t26 = state.t20 ^ state.t26;
        state.t27 = state.t26 ^ state.t27;
        state.t28 = state.t27 ^ state.t28;
        state.t29 = state.t28 ^ state.t29;
        // t28, t27 and t26 have done their job in the chain and are reused as scratch: t28 = t30 &
        // ~t29, t27 = t29 | t30, and the next four steps reduce t26 to t31 & ~(t29 & ~t30) & ~t32.
        state.t28 = state.t30 & ~state.t29;
        state.t27 = state.t29 | state.t30;
        state.t26 = state.t29 | state.t30;
        state.t26 = state.t30 ^ state.t26;
        state.t26 = state.t31 & ~state.t26;
        state.t26 = state.t26 & ~state.t32;
        // t29 now enters several later fields through OR, so its value must not change before the
        // gates that follow.
        state.t33 = state.t29 | state.t33;
        // Same pattern as t17 earlier: an entry value is masked by ~t18 and XORed with another
        // input, then passed along through t36 and t37 by XOR.
        state.t34 = state.t34 & ~state.t18;
        state.t34 = state.t35 ^ state.t34;
        state.t36 = state.t34 ^ state.t36;
        state.t37 = state.t36 ^ state.t37;
        // t36 is overwritten with t37 & t38 right after its chain value was folded into t37; later
        // gates read this narrower value.
        state.t36 = state.t37 & state.t38;
        state.t39 = state.t36 ^ state.t39;
        // OR with t40 and then XOR with t37; t40 appears as a mask in many gates that follow and
        // keeps its entry value until it is XORed near the end.
        state.t39 = state.t39 | state.t40;
        state.t39 = state.t37 ^ state.t39;
        // The two steps give t36 & ~t31; with t36 = 0b1100 and t31 = 0b0110 the AND gives 0b0100
        // and the XOR leaves 0b1000.
        state.t34 = state.t31 & state.t36;
        state.t34 = state.t36 ^ state.t34;
        state.t41 = state.t34 ^ state.t41;
        state.t41 = state.t29 | state.t41;
        state.t34 = state.t38 & ~state.t36;
        // t35 and t20 both receive t31 & ~t34; they then part ways, with t20 masked by t40 at once
        // and t35 XORed with t49 later.
        state.t35 = state.t31 & ~state.t34;
        state.t20 = state.t31 & ~state.t34;
        state.t20 = state.t40 & ~state.t20;
        state.t17 = state.t34 ^ state.t31;
        // The next steps give t21 = t31 & t38 & ~t37 and then t19 = t40 & ~t21.
        state.t21 = state.t38 & ~state.t37;
        state.t21 = state.t31 & state.t21;
        state.t19 = state.t40 & ~state.t21;
        state.t42 = state.t37 ^ state.t42;
        // t43 stacks two ORs, an XOR and another OR; with bits t42 = 1, t40 = 0, t29 = 0, t44 = 0
        // it goes 1, 1, 0, 0.
        state.t43 = state.t42 | state.t40;
        state.t43 = state.t29 | state.t43;
        state.t43 = state.t42 ^ state.t43;
        state.t43 = state.t44 | state.t43;
        state.t42 = state.t31 & state.t37;
        state.t45 = state.t42 & ~state.t40;
        // t46 = t37 & ~t38 is folded into t47, which keeps that sum for a later step, while t46 is
        // reused as scratch at once.
        state.t46 = state.t37 & ~state.t38;
        state.t47 = state.t46 ^ state.t47;
        state.t46 = state.t40 & state.t47;
        state.t46 = state.t29 | state.t46;
        state.t48 = state.t37 | state.t38;
        state.t49 = state.t48 ^ state.t49;
        state.t20 = state.t49 ^ state.t20;
        state.t41 = state.t20 ^ state.t41;
        state.t19 = state.t48 ^ state.t19;
        state.t19 = state.t19 & ~state.t29;
        state.t20 = state.t40 & ~state.t37;
        // t49 = t37 ^ t38 is a shared term used by many gates below; it is only reassigned as a
        // whole, so every later read sees this XOR.
        state.t49 = state.t37 ^ state.t38;
        state.t50 = state.t31 & state.t49;
        state.t50 = state.t34 ^ state.t50;
        state.t50 = state.t40 & ~state.t50;
        state.t50 = state.t42 ^ state.t50;
        state.t50 = state.t50 & ~state.t29;
        state.t50 = state.t45 ^ state.t50;
        state.t50 = state.t44 | state.t50;
        state.t50 = state.t41 ^ state.t50;
        state.t51 = state.t50 ^ state.t51;
        state.t52 = state.t49 ^ state.t52;
        // XOR with t40 flips t52 wherever t40 is set; for t52 = 0b0110 and t40 = 0b0011 the result
        // is 0b0101.
        state.t52 = state.t52 ^ state.t40;
        state.t35 = state.t49 ^ state.t35;
        state.t35 = state.t35 & ~state.t40;
        state.t35 = state.t17 ^ state.t35;
        state.t33 = state.t35 ^ state.t33;
        // t35 is overwritten several times in this stretch; each version is folded into another
        // field (t33, then t19, then t46) before the next overwrite replaces it.
        state.t35 = state.t40 & state.t49;
        state.t35 = state.t17 ^ state.t35;
        state.t19 = state.t35 ^ state.t19;
        state.t35 = state.t31 & state.t49;
        state.t35 = state.t36 ^ state.t35;
        state.t35 = state.t35 | state.t40;
        state.t35 = state.t47 ^ state.t35;
        state.t46 = state.t35 ^ state.t46;
        state.t46 = state.t46 & ~state.t44;
        state.t46 = state.t33 ^ state.t46;
        state.t53 = state.t46 ^ state.t53;
        state.t46 = state.t31 & ~state.t49;
        state.t46 = state.t48 ^ state.t46;
        state.t46 = state.t46 | state.t40;
        state.t46 = state.t21 ^ state.t46;
        state.t46 = state.t46 & ~state.t29;
        state.t46 = state.t52 ^ state.t46;
        state.t43 = state.t46 ^ state.t43;
        state.t54 = state.t43 ^ state.t54;
        state.t55 = state.t49 ^ state.t55;
        state.t20 = state.t55 ^ state.t20;
        state.t20 = state.t29 | state.t20;
        state.t20 = state.t39 ^ state.t20;
        state.t20 = state.t20 | state.t44;
        state.t20 = state.t19 ^ state.t20;
        // t56 absorbs the value of this group; t20 then takes t57 | t56 and keeps it untouched
        // until t58 is XORed into it much further down.
        state.t56 = state.t20 ^ state.t56;
        state.t20 = state.t57 | state.t56;
        // t61 is built here and then stays fixed through many select gates below, until it is
        // itself rewritten near the later t153 update.
        state.t58 = state.t59 | state.t58;
        state.t58 = state.t60 ^ state.t58;
        state.t61 = state.t58 ^ state.t61;
        // t62 = t63 ^ (t62 & t61) picks per bit: where t61 is 0 the result is t63, where it is 1
        // it is t63 XOR the entry t62; with t61 = 0b01, t62 = 0b11, t63 = 0b10 the result is 0b11.
        state.t62 = state.t62 & state.t61;
        state.t62 = state.t63 ^ state.t62;
        // Operand order matters here: the entry value of t64 is inverted and t61 is kept, the
        // reverse of the plain AND used for t62 just above.
        state.t64 = state.t61 & ~state.t64;
        state.t64 = state.t65 ^ state.t64;
        state.t64 = state.t64 & ~state.t66;
        state.t67 = state.t61 & ~state.t67;
        state.t67 = state.t68 ^ state.t67;
        state.t69 = state.t61 & ~state.t69;
        state.t69 = state.t70 ^ state.t69;
        state.t69 = state.t66 | state.t69;
        state.t69 = state.t62 ^ state.t69;
        // t71 absorbs the result and becomes the main select for the next section, where the first
        // group's t0, t3, t5, t7 to t16 are combined with it.
        state.t71 = state.t69 ^ state.t71;
        // t5 is read for the second time, still with its entry value; the first write to it comes
        // a little further down.
        state.t69 = state.t71 | state.t5;
        state.t69 = state.t72 ^ state.t69;
        // AND-NOT with t23 keeps only the bits where t23 is 0; this t69 waits to be XORed with t76
        // before the mask by t74 is applied.
        state.t69 = state.t23 & ~state.t69;
        state.t7 = state.t7 ^ state.t71;
        state.t72 = state.t71 & ~state.t73;
        state.t72 = state.t10 ^ state.t72;
        state.t62 = state.t72 & state.t23;
        state.t62 = state.t72 ^ state.t62;
        state.t62 = state.t74 & ~state.t62;
        state.t12 = state.t71 | state.t12;
        state.t12 = state.t8 ^ state.t12;
        state.t12 = state.t23 & state.t12;
        state.t11 = state.t11 & ~state.t71;
        state.t11 = state.t75 ^ state.t11;
        state.t11 = state.t23 & ~state.t11;
        // The earlier t0 is inverted and masked by t71, so the older value is consumed here and
        // the register is free again.
        state.t0 = state.t71 & ~state.t0;
        state.t0 = state.t73 ^ state.t0;
        state.t11 = state.t0 ^ state.t11;
        state.t76 = state.t76 & ~state.t71;
        state.t76 = state.t4 ^ state.t76;
        state.t69 = state.t76 ^ state.t69;
        state.t69 = state.t74 & state.t69;
        state.t10 = state.t10 & ~state.t71;
        state.t10 = state.t9 ^ state.t10;
        state.t10 = state.t23 & ~state.t10;
        state.t10 = state.t7 ^ state.t10;
        state.t69 = state.t10 ^ state.t69;
        state.t25 = state.t69 ^ state.t25;
        // t69, t10 and t76 all receive t77 | t25, and the step after next turns t0 into t25 &
        // ~t77; with t77 = 0b1100 and t25 = 0b1010, t7 is 0b0100, t0 is 0b0010 and the ORs are
        // 0b1110.
        state.t69 = state.t77 | state.t25;
        state.t10 = state.t77 | state.t25;
        state.t7 = state.t77 & ~state.t25;
        state.t76 = state.t77 | state.t25;
        state.t0 = state.t25 | state.t77;
        state.t0 = state.t77 ^ state.t0;
        // The first write to t5: t3 from the first group is combined with t71 | t5, replacing the
        // entry value that was read above.
        state.t5 = state.t71 | state.t5;
        state.t5 = state.t3 ^ state.t5;
        state.t14 = state.t71 | state.t14;
        state.t14 = state.t73 ^ state.t14;
        state.t12 = state.t14 ^ state.t12;
        state.t14 = state.t78 & ~state.t71;
        // t73 had already been read twice with its earlier value; only from here on do gates see
        // the masked version.
        state.t73 = state.t73 & ~state.t71;
        state.t73 = state.t15 ^ state.t73;
        // The next four steps give t15 = t71 | t79, then t3 and t75 both equal t78 & t15, and t15
        // narrows to t71 & ~t79; t3 uses the wide t15 and must be computed before that narrowing.
        state.t15 = state.t71 | state.t79;
        state.t3 = state.t78 & state.t15;
        state.t75 = state.t78 & state.t15;
        state.t15 = state.t15 & ~state.t79;
        state.t3 = state.t15 ^ state.t3;
        state.t3 = state.t1 & ~state.t3;
        state.t15 = state.t78 & ~state.t71;
        state.t72 = state.t78 & state.t71;
        state.t70 = state.t79 & ~state.t71;
        state.t75 = state.t70 ^ state.t75;
        state.t80 = state.t75 ^ state.t80;
        state.t80 = state.t81 & state.t80;
        state.t70 = state.t78 & state.t70;
        state.t70 = state.t79 ^ state.t70;
        state.t75 = state.t71 & state.t79;
        state.t72 = state.t75 ^ state.t72;
        state.t72 = state.t1 & ~state.t72;
        state.t72 = state.t70 ^ state.t72;
        state.t68 = state.t78 & state.t75;
        state.t68 = state.t1 & ~state.t68;
        state.t68 = state.t82 ^ state.t68;
        state.t80 = state.t68 ^ state.t80;
        // t68 takes t80 | t83 before t80 itself is narrowed to t83 & t80; swapping these two steps
        // would make t68 equal to t80.
        state.t68 = state.t80 | state.t83;
        state.t80 = state.t83 & state.t80;
        state.t82 = state.t78 & ~state.t75;
        state.t82 = state.t1 & ~state.t82;
        state.t65 = state.t78 & ~state.t75;
        state.t65 = state.t71 ^ state.t65;
        state.t84 = state.t65 ^ state.t84;
        state.t84 = state.t81 & ~state.t84;
        state.t15 = state.t75 ^ state.t15;
        state.t65 = state.t1 & state.t15;
        state.t65 = state.t70 ^ state.t65;
        state.t65 = state.t81 & ~state.t65;
        state.t15 = state.t1 & state.t15;
        state.t75 = state.t79 & ~state.t75;
        state.t14 = state.t75 ^ state.t14;
        state.t15 = state.t14 ^ state.t15;
        state.t15 = state.t81 & ~state.t15;
        state.t15 = state.t72 ^ state.t15;
        state.t75 = state.t78 & ~state.t75;
        state.t75 = state.t71 ^ state.t75;
        state.t3 = state.t75 ^ state.t3;
        state.t84 = state.t3 ^ state.t84;
        // t3 is rebuilt from t84, t83 and t15 and finally XORed with t61, so it now ties this
        // section back to t61.
        state.t3 = state.t84 | state.t83;
        state.t3 = state.t15 ^ state.t3;
        state.t3 = state.t3 ^ state.t61;
        state.t76 = state.t3 & ~state.t76;
        state.t84 = state.t83 & state.t84;
        state.t84 = state.t15 ^ state.t84;
        // t18 is updated by XOR; gates above saw its entry value and every later gate sees this
        // one, so the placement splits its readers into two groups.
        state.t18 = state.t84 ^ state.t18;
        state.t84 = state.t0 & ~state.t18;
        state.t82 = state.t75 ^ state.t82;
        state.t65 = state.t82 ^ state.t65;
        state.t80 = state.t65 ^ state.t80;
        state.t85 = state.t80 ^ state.t85;
        state.t68 = state.t65 ^ state.t68;
        state.t86 = state.t68 ^ state.t86;
        // The two steps reduce to t53 | t86, because t53 ^ (t86 & ~t53) fills in t86 only where
        // t53 is clear; t65 then takes the AND of the same pair.
        state.t68 = state.t86 & ~state.t53;
        state.t68 = state.t53 ^ state.t68;
        state.t65 = state.t86 & state.t53;
        state.t6 = state.t71 | state.t6;
        state.t6 = state.t16 ^ state.t6;
        state.t6 = state.t23 & ~state.t6;
        state.t6 = state.t73 ^ state.t6;
        state.t62 = state.t6 ^ state.t62;
        state.t87 = state.t62 ^ state.t87;
        state.t88 = state.t71 | state.t88;
        state.t88 = state.t8 ^ state.t88;
        state.t88 = state.t23 & ~state.t88;
        state.t88 = state.t13 ^ state.t88;
        state.t88 = state.t74 & ~state.t88;
        state.t88 = state.t12 ^ state.t88;
        state.t89 = state.t88 ^ state.t89;
        // From t89 and t90 this stretch derives both one-sided differences, the XOR and the OR:
        // t12 and t62 both hold t90 & ~t89, while t13 and t80 both hold t89 & ~t90.
        state.t88 = state.t89 & state.t90;
        state.t12 = state.t90 & ~state.t88;
        state.t13 = state.t89 & ~state.t90;
        state.t8 = state.t13 & ~state.t56;
        state.t62 = state.t90 & ~state.t89;
        state.t6 = state.t56 & state.t62;
        state.t73 = state.t89 ^ state.t90;
        state.t16 = state.t90 | state.t89;
        state.t80 = state.t16 & ~state.t90;
        state.t9 = state.t71 | state.t9;
        state.t9 = state.t91 ^ state.t9;
        state.t9 = state.t9 & state.t23;
        state.t9 = state.t5 ^ state.t9;
        state.t9 = state.t9 & state.t74;
        state.t9 = state.t11 ^ state.t9;
        state.t92 = state.t9 ^ state.t92;
        // t61 selects over another entry field here, with its operand inverted as for t64 earlier;
        // the result is ORed with t66 after the XOR.
        state.t93 = state.t61 & ~state.t93;
        state.t93 = state.t94 ^ state.t93;
        state.t93 = state.t66 | state.t93;
        state.t95 = state.t61 & state.t95;
        state.t95 = state.t96 ^ state.t95;
        state.t64 = state.t95 ^ state.t64;
        state.t97 = state.t64 ^ state.t97;
        // t64 is started fresh as t97 ^ t98; its earlier value, already folded into t97, is no
        // longer needed.
        state.t64 = state.t97 ^ state.t98;
        state.t95 = state.t64 & state.t99;
        state.t95 = state.t100 ^ state.t95;
        state.t101 = state.t95 ^ state.t101;
        state.t95 = state.t97 & ~state.t74;
        state.t100 = state.t74 | state.t95;
        state.t100 = state.t100 & ~state.t98;
        // These steps give t95 & t98, the inverse of the AND-NOT on the line before, and the
        // result is then masked by t99.
        state.t96 = state.t95 & ~state.t98;
        state.t96 = state.t95 ^ state.t96;
        state.t96 = state.t96 & state.t99;
        state.t94 = state.t95 ^ state.t98;
        state.t94 = state.t99 & state.t94;
        state.t95 = state.t98 | state.t95;
        state.t9 = state.t97 ^ state.t74;
        state.t102 = state.t9 ^ state.t102;
        // t11 receives t97 & ~t98 twice: the first copy is folded into t103 and the second becomes
        // a new chain that is then XORed with t9.
        state.t11 = state.t97 & ~state.t98;
        state.t103 = state.t11 ^ state.t103;
        state.t103 = state.t103 & ~state.t104;
        state.t11 = state.t97 & ~state.t98;
        state.t11 = state.t9 ^ state.t11;
        state.t11 = state.t11 & state.t99;
        state.t11 = state.t100 ^ state.t11;
        state.t11 = state.t104 | state.t11;
        state.t100 = state.t97 | state.t74;
        state.t5 = state.t99 & ~state.t100;
        state.t5 = state.t64 ^ state.t5;
        state.t105 = state.t5 ^ state.t105;
        state.t100 = state.t98 | state.t100;
        state.t100 = state.t97 ^ state.t100;
        // t5 = t74 & ~t97, and the next step gives t64 = t74 & ~t5, which equals t74 & t97; the
        // two fields split t74 by t97.
        state.t5 = state.t74 & ~state.t97;
        state.t64 = state.t74 & ~state.t5;
        state.t64 = state.t98 | state.t64;
        state.t64 = state.t5 ^ state.t64;
        state.t64 = state.t99 & state.t64;
        state.t64 = state.t9 ^ state.t64;
        state.t106 = state.t64 ^ state.t106;
        state.t107 = state.t5 ^ state.t107;
        state.t107 = state.t107 & ~state.t104;
        state.t107 = state.t96 ^ state.t107;
        state.t107 = state.t23 & ~state.t107;
        state.t107 = state.t105 ^ state.t107;
        state.t108 = state.t107 ^ state.t108;
        // From t92 and t108 the next steps derive the one-sided and two-sided terms: t107 = t108 &
        // ~t92, t105 and t64 both equal t108 & t92, t75 and t91 both equal t92 | t108, and t15 is
        // their XOR.
        state.t107 = state.t108 & ~state.t92;
        state.t105 = state.t108 & ~state.t107;
        state.t96 = state.t53 | state.t108;
        state.t64 = state.t108 & state.t92;
        state.t9 = state.t64 & state.t53;
        state.t91 = state.t92 | state.t108;
        state.t82 = state.t92 & ~state.t108;
        state.t75 = state.t82 | state.t108;
        state.t15 = state.t92 ^ state.t108;
        state.t72 = state.t53 | state.t15;
        state.t5 = state.t98 | state.t5;
        state.t94 = state.t5 ^ state.t94;
        state.t109 = state.t94 ^ state.t109;
        // t109 is masked by t23 and then carries t106; the XOR into t22 is the only write to t22
        // here, so earlier gates saw its entry value.
        state.t109 = state.t23 & state.t109;
        state.t109 = state.t106 ^ state.t109;
        state.t22 = state.t109 ^ state.t22;
        state.t109 = state.t97 & state.t74;
        state.t95 = state.t109 ^ state.t95;
        state.t95 = state.t99 | state.t95;
        state.t95 = state.t110 ^ state.t95;
        state.t111 = state.t95 ^ state.t111;
        state.t111 = state.t111 & state.t23;
        state.t111 = state.t101 ^ state.t111;
        state.t112 = state.t111 ^ state.t112;
        // t111 briefly holds t112 | t57 before it is masked, and t95 then recomputes that same OR;
        // t110 and t94 both start as t57 & ~t112, and t106 and t110 both end as that value masked
        // by ~t56.
        state.t111 = state.t112 | state.t57;
        state.t111 = state.t56 & ~state.t111;
        state.t101 = state.t112 | state.t56;
        state.t95 = state.t112 | state.t57;
        state.t110 = state.t57 & ~state.t112;
        state.t106 = state.t110 & ~state.t56;
        state.t110 = state.t110 & ~state.t56;
        state.t94 = state.t57 & ~state.t112;
        state.t109 = state.t109 & ~state.t98;
        state.t5 = state.t109 & state.t99;
        state.t5 = state.t102 ^ state.t5;
        state.t103 = state.t5 ^ state.t103;
        state.t103 = state.t23 & ~state.t103;
        state.t109 = state.t99 & ~state.t109;
        state.t109 = state.t100 ^ state.t109;
        state.t11 = state.t109 ^ state.t11;
        state.t103 = state.t11 ^ state.t103;
        state.t113 = state.t103 ^ state.t113;
        state.t103 = state.t113 & ~state.t53;
        // t61 selects once more over an entry field; the result reaches t116, which becomes the
        // select for the next section.
        state.t114 = state.t61 & ~state.t114;
        state.t114 = state.t115 ^ state.t114;
        state.t93 = state.t114 ^ state.t93;
        state.t116 = state.t93 ^ state.t116;
        // Every gate from here to t133 reads t116 alongside t118, t37 and t126; t116 keeps this
        // value until it is XORed near the end.
        state.t93 = state.t40 & ~state.t116;
        state.t93 = state.t117 ^ state.t93;
        state.t93 = state.t93 & ~state.t118;
        state.t119 = state.t116 | state.t119;
        state.t119 = state.t120 ^ state.t119;
        state.t119 = state.t119 ^ state.t118;
        state.t114 = state.t121 & ~state.t116;
        state.t114 = state.t122 ^ state.t114;
        state.t115 = state.t116 | state.t120;
        state.t115 = state.t40 ^ state.t115;
        state.t123 = state.t115 ^ state.t123;
        state.t115 = state.t124 & ~state.t116;
        state.t115 = state.t121 ^ state.t115;
        state.t115 = state.t115 & state.t118;
        state.t11 = state.t116 | state.t124;
        state.t11 = state.t120 ^ state.t11;
        state.t11 = state.t118 | state.t11;
        state.t109 = state.t116 | state.t124;
        // t100 is shaped by t118 and t37 here and then later joined by t5 and masked by t126, so
        // its intermediate value must not be read elsewhere.
        state.t100 = state.t122 ^ state.t116;
        state.t100 = state.t118 & ~state.t100;
        state.t100 = state.t109 ^ state.t100;
        state.t100 = state.t37 | state.t100;
        state.t109 = state.t40 & ~state.t116;
        state.t109 = state.t118 | state.t109;
        state.t5 = state.t117 & ~state.t116;
        state.t5 = state.t117 ^ state.t5;
        state.t125 = state.t5 ^ state.t125;
        state.t125 = state.t37 | state.t125;
        state.t93 = state.t5 ^ state.t93;
        state.t93 = state.t37 | state.t93;
        state.t115 = state.t5 ^ state.t115;
        state.t115 = state.t115 & ~state.t37;
        state.t115 = state.t116 ^ state.t115;
        state.t115 = state.t126 & ~state.t115;
        state.t127 = state.t5 ^ state.t127;
        // t5 is reused as scratch several times in this section, each version folded into another
        // field (t125, t93, t115, t127, t100) before being replaced.
        state.t5 = state.t118 | state.t116;
        state.t100 = state.t5 ^ state.t100;
        state.t100 = state.t126 & ~state.t100;
        state.t5 = state.t122 & ~state.t116;
        state.t5 = state.t124 ^ state.t5;
        state.t5 = state.t5 & state.t118;
        state.t5 = state.t124 ^ state.t5;
        state.t5 = state.t37 | state.t5;
        state.t102 = state.t116 | state.t120;
        state.t117 = state.t117 & ~state.t116;
        state.t117 = state.t121 ^ state.t117;
        state.t128 = state.t117 ^ state.t128;
        state.t128 = state.t128 & ~state.t37;
        state.t128 = state.t119 ^ state.t128;
        state.t119 = state.t129 & ~state.t116;
        state.t119 = state.t40 ^ state.t119;
        state.t119 = state.t119 & state.t118;
        state.t119 = state.t102 ^ state.t119;
        state.t125 = state.t119 ^ state.t125;
        // t122 is masked by ~t116 and XORed with t120, then t120 itself is rebuilt from it; t120
        // is read before it is overwritten, so the order of the two steps matters.
        state.t122 = state.t122 & ~state.t116;
        state.t122 = state.t120 ^ state.t122;
        state.t120 = state.t118 & ~state.t122;
        state.t120 = state.t114 ^ state.t120;
        state.t5 = state.t120 ^ state.t5;
        state.t100 = state.t5 ^ state.t100;
        state.t130 = state.t100 ^ state.t130;
        state.t109 = state.t122 ^ state.t109;
        state.t93 = state.t109 ^ state.t93;
        state.t115 = state.t93 ^ state.t115;
        state.t131 = state.t115 ^ state.t131;
        state.t132 = state.t116 | state.t132;
        state.t132 = state.t129 ^ state.t132;
        state.t11 = state.t132 ^ state.t11;
        state.t11 = state.t11 & ~state.t37;
        state.t11 = state.t127 ^ state.t11;
        state.t11 = state.t126 & ~state.t11;
        state.t11 = state.t125 ^ state.t11;
        // t133 absorbs this section's result and, with t25, t77, t3 and t108, drives the long
        // stretch of gates that follows.
        state.t133 = state.t11 ^ state.t133;
        state.t11 = state.t25 | state.t133;
        state.t69 = state.t11 ^ state.t69;
        state.t76 = state.t69 ^ state.t76;
        state.t76 = state.t108 & ~state.t76;
        state.t11 = state.t77 | state.t11;
        state.t11 = state.t3 | state.t11;
        state.t75 = state.t133 & state.t75;
        state.t75 = state.t108 ^ state.t75;
        state.t125 = state.t77 | state.t133;
        state.t127 = state.t133 & state.t82;
        // t129 = t25 ^ t133; with t25 = 0b1100 and t133 = 0b1010 it is 0b0110, the bits where
        // exactly one of the two is set.
        state.t129 = state.t25 ^ state.t133;
        state.t115 = state.t3 | state.t129;
        state.t93 = state.t129 & ~state.t77;
        state.t93 = state.t25 ^ state.t93;
        state.t109 = state.t129 ^ state.t77;
        state.t122 = state.t129 & ~state.t77;
        state.t100 = state.t133 & state.t108;
        state.t100 = state.t53 | state.t100;
        state.t100 = state.t75 ^ state.t100;
        // t75 = t25 & ~t133 and, a few steps on, t120 = t75 | t133, which equals t25 | t133.
        state.t75 = state.t25 & ~state.t133;
        state.t5 = state.t75 & ~state.t77;
        state.t5 = state.t5 & ~state.t3;
        state.t11 = state.t75 ^ state.t11;
        state.t11 = state.t108 & ~state.t11;
        state.t120 = state.t75 | state.t133;
        state.t114 = state.t120 ^ state.t77;
        state.t5 = state.t114 ^ state.t5;
        state.t75 = state.t75 & ~state.t3;
        state.t75 = state.t69 ^ state.t75;
        state.t75 = state.t108 & state.t75;
        state.t75 = state.t5 ^ state.t75;
        // t5 takes t133 & t25; this product is read by the next few gates before t5 is reused.
        state.t5 = state.t133 & state.t25;
        state.t69 = state.t5 & ~state.t3;
        state.t69 = state.t93 ^ state.t69;
        state.t69 = state.t108 & ~state.t69;
        state.t114 = state.t5 & ~state.t77;
        state.t114 = state.t5 ^ state.t114;
        state.t115 = state.t114 ^ state.t115;
        state.t115 = state.t108 & ~state.t115;
        state.t114 = state.t114 & ~state.t3;
        state.t114 = state.t125 ^ state.t114;
        state.t69 = state.t114 ^ state.t69;
        state.t5 = state.t3 | state.t5;
        state.t5 = state.t109 ^ state.t5;
        state.t11 = state.t5 ^ state.t11;
        state.t5 = state.t15 ^ state.t133;
        state.t109 = state.t133 & ~state.t82;
        state.t109 = state.t64 ^ state.t109;
        state.t114 = state.t133 & state.t64;
        state.t72 = state.t114 ^ state.t72;
        state.t114 = state.t133 & ~state.t77;
        state.t10 = state.t133 ^ state.t10;
        state.t125 = state.t3 & ~state.t10;
        state.t125 = state.t93 ^ state.t125;
        state.t115 = state.t125 ^ state.t115;
        state.t125 = state.t133 & ~state.t15;
        state.t125 = state.t15 ^ state.t125;
        state.t91 = state.t133 & ~state.t91;
        state.t91 = state.t82 ^ state.t91;
        // t93 = t133 & ~t25 and the next step gives t119 = t133 & ~t93, which equals t133 & t25;
        // with t133 = 0b1010 and t25 = 0b1100, t93 is 0b0010 and t119 is 0b1000.
        state.t93 = state.t133 & ~state.t25;
        state.t119 = state.t133 & ~state.t93;
        state.t102 = state.t77 | state.t119;
        state.t102 = state.t129 ^ state.t102;
        state.t102 = state.t102 & ~state.t3;
        state.t102 = state.t10 ^ state.t102;
        state.t76 = state.t102 ^ state.t76;
        state.t122 = state.t119 ^ state.t122;
        state.t114 = state.t119 ^ state.t114;
        // t93 ^ (t93 & ~t77) leaves t93 & t77; this t119 is read by the next gate before it is
        // reused.
        state.t119 = state.t93 & ~state.t77;
        state.t119 = state.t93 ^ state.t119;
        state.t102 = state.t108 & ~state.t119;
        // t93 ^ (t77 | t93) leaves t77 & ~t93; with t77 = 0b0110 and t93 = 0b0011 the OR is 0b0111
        // and the XOR leaves 0b0100.
        state.t10 = state.t77 | state.t93;
        state.t10 = state.t93 ^ state.t10;
        state.t10 = state.t3 & ~state.t10;
        state.t10 = state.t129 ^ state.t10;
        state.t102 = state.t10 ^ state.t102;
        state.t10 = state.t3 | state.t93;
        state.t10 = state.t114 ^ state.t10;
        state.t10 = state.t108 & state.t10;
        state.t10 = state.t119 ^ state.t10;
        state.t93 = state.t77 | state.t93;
        state.t93 = state.t120 ^ state.t93;
        state.t93 = state.t3 | state.t93;
        state.t93 = state.t122 ^ state.t93;
        state.t93 = state.t93 ^ state.t108;
        // t122 is first masked by t53 through OR into t120 and then again into itself; each OR
        // must read the unmasked t122, so the XOR with t107 comes last.
        state.t122 = state.t133 & ~state.t107;
        state.t122 = state.t105 ^ state.t122;
        state.t120 = state.t53 | state.t122;
        state.t120 = state.t91 ^ state.t120;
        state.t122 = state.t53 | state.t122;
        state.t122 = state.t107 ^ state.t122;
        state.t91 = state.t133 & ~state.t108;
        state.t91 = state.t82 ^ state.t91;
        state.t91 = state.t53 | state.t91;
        state.t91 = state.t109 ^ state.t91;
        state.t105 = state.t133 & ~state.t105;
        state.t105 = state.t15 ^ state.t105;
        state.t105 = state.t53 | state.t105;
        state.t105 = state.t127 ^ state.t105;
        // t108 ^ (t133 & ~t108) equals t108 | t133, since bits already set in t108 are left alone
        // and the rest come from t133.
        state.t127 = state.t133 & ~state.t108;
        state.t127 = state.t108 ^ state.t127;
        state.t15 = state.t127 & ~state.t53;
        state.t15 = state.t133 ^ state.t15;
        state.t127 = state.t53 | state.t127;
        state.t107 = state.t133 & state.t107;
        state.t107 = state.t108 ^ state.t107;
        state.t127 = state.t107 ^ state.t127;
        state.t109 = state.t53 | state.t107;
        state.t109 = state.t5 ^ state.t109;
        state.t82 = state.t133 & ~state.t108;
        state.t82 = state.t53 | state.t82;
        state.t82 = state.t125 ^ state.t82;
        state.t64 = state.t133 & state.t64;
        state.t64 = state.t92 ^ state.t64;
        state.t64 = state.t53 & state.t64;
        state.t64 = state.t5 ^ state.t64;
        // t134 is built into t135, which then splits with t57 into t134 = t135 & ~t57 and t128 =
        // t57 & ~t135.
        state.t134 = state.t132 ^ state.t134;
        state.t134 = state.t37 | state.t134;
        state.t134 = state.t123 ^ state.t134;
        state.t134 = state.t134 & state.t126;
        state.t134 = state.t128 ^ state.t134;
        state.t135 = state.t134 ^ state.t135;
        state.t134 = state.t135 & ~state.t57;
        state.t128 = state.t57 & ~state.t135;
        // t128 ^ (t128 & ~t112) leaves t128 & t112, which is then masked by ~t56.
        state.t123 = state.t128 & ~state.t112;
        state.t123 = state.t128 ^ state.t123;
        state.t123 = state.t123 & ~state.t56;
        state.t128 = state.t128 & ~state.t112;
        state.t128 = state.t134 ^ state.t128;
        state.t132 = state.t128 & ~state.t56;
        state.t128 = state.t128 & ~state.t56;
        // t5 = t135 ^ t57, and the next steps give t119 = t135 & t57 and t114 = t57 & ~t135, the
        // same value t128 held a moment ago.
        state.t5 = state.t135 ^ state.t57;
        state.t125 = state.t5 & ~state.t112;
        state.t119 = state.t135 & state.t57;
        state.t114 = state.t57 & ~state.t119;
        state.t101 = state.t114 ^ state.t101;
        state.t129 = state.t112 | state.t114;
        state.t129 = state.t134 ^ state.t129;
        state.t129 = state.t129 ^ state.t56;
        state.t95 = state.t114 ^ state.t95;
        state.t117 = state.t95 & ~state.t56;
        state.t128 = state.t95 ^ state.t128;
        state.t94 = state.t119 ^ state.t94;
        state.t106 = state.t94 ^ state.t106;
        state.t121 = state.t119 & ~state.t112;
        state.t121 = state.t121 & ~state.t56;
        state.t121 = state.t114 ^ state.t121;
        state.t114 = state.t112 | state.t119;
        // t14 = t57 | t135 is read by the next several gates and rewritten only at the end of this
        // section.
        state.t14 = state.t57 | state.t135;
        state.t70 = state.t14 & ~state.t112;
        // t14 ^ (t112 | t14) leaves t112 & ~t14, which is then XORed with t56.
        state.t63 = state.t112 | state.t14;
        state.t63 = state.t14 ^ state.t63;
        state.t63 = state.t63 ^ state.t56;
        state.t58 = state.t112 | state.t14;
        state.t58 = state.t134 ^ state.t58;
        state.t20 = state.t58 ^ state.t20;
        state.t58 = state.t14 & ~state.t112;
        state.t58 = state.t119 ^ state.t58;
        state.t58 = state.t58 & ~state.t56;
        state.t134 = state.t14 & ~state.t57;
        state.t132 = state.t134 ^ state.t132;
        state.t125 = state.t134 ^ state.t125;
        state.t110 = state.t125 ^ state.t110;
        state.t125 = state.t56 & ~state.t125;
        state.t125 = state.t95 ^ state.t125;
        state.t95 = state.t112 | state.t134;
        state.t95 = state.t119 ^ state.t95;
        state.t117 = state.t95 ^ state.t117;
        state.t70 = state.t134 ^ state.t70;
        state.t70 = state.t56 | state.t70;
        state.t70 = state.t94 ^ state.t70;
        state.t14 = state.t112 | state.t14;
        state.t14 = state.t5 ^ state.t14;
        state.t58 = state.t14 ^ state.t58;
        // t61 is finally rewritten from the entry values of t136 and t137; this result feeds t66
        // and then t153, so t61's earlier value must no longer be needed.
        state.t61 = state.t136 & state.t61;
        state.t61 = state.t137 ^ state.t61;
        state.t66 = state.t61 | state.t66;
        state.t66 = state.t67 ^ state.t66;
        // t153 is a new select for the stretch that follows, used together with t29, t30, t31 and
        // t32.
        state.t153 = state.t66 ^ state.t153;
        // t66 = t30 & t153 and the next step gives t67 = t30 & ~t66, which equals t30 & ~t153.
        state.t66 = state.t30 & state.t153;
        state.t67 = state.t30 & ~state.t66;
        state.t67 = state.t29 | state.t67;
        state.t67 = state.t31 & state.t67;
        state.t27 = state.t66 ^ state.t27;
        state.t27 = state.t31 & ~state.t27;
        state.t26 = state.t27 ^ state.t26;
        state.t26 = state.t138 | state.t26;
        // The two steps give t27 = t66 & t29, which the next two gates split into the part inside
        // t31 (to t66) and the part outside it (to t27).
        state.t27 = state.t66 & ~state.t29;
        state.t27 = state.t66 ^ state.t27;
        state.t66 = state.t31 & state.t27;
        state.t27 = state.t31 & ~state.t27;
        // t61 = t153 ^ t30; t137 and t136 both receive t29 | t61, and t136 is then reduced to t29
        // & ~t61.
        state.t61 = state.t153 ^ state.t30;
        state.t137 = state.t29 | state.t61;
        state.t136 = state.t29 | state.t61;
        state.t136 = state.t61 ^ state.t136;
        state.t136 = state.t31 & ~state.t136;
        // t61 ^ (t61 & ~t29) leaves t61 & t29.
        state.t14 = state.t61 & ~state.t29;
        state.t14 = state.t61 ^ state.t14;
        state.t66 = state.t14 ^ state.t66;
        state.t67 = state.t14 ^ state.t67;
        state.t28 = state.t61 ^ state.t28;
        state.t136 = state.t28 ^ state.t136;
        state.t136 = state.t32 | state.t136;
        state.t136 = state.t67 ^ state.t136;
        state.t136 = state.t138 | state.t136;
        // t28 is split by t31: t67 gets the part inside it and t28 keeps the part outside, so the
        // AND must read t28 before it is masked.
        state.t67 = state.t31 & state.t28;
        state.t28 = state.t28 & ~state.t31;
        state.t61 = state.t29 | state.t61;
        state.t61 = state.t153 ^ state.t61;
        state.t14 = state.t153 & ~state.t30;
        state.t14 = state.t14 ^ state.t29;
        state.t28 = state.t14 ^ state.t28;
        state.t5 = state.t29 | state.t153;
        state.t5 = state.t31 & ~state.t5;
        state.t5 = state.t61 ^ state.t5;
        state.t5 = state.t5 & ~state.t32;
        // t61 = t153 | t30 is used once by t94 and then narrowed to t153 & ~t30.
        state.t61 = state.t153 | state.t30;
        state.t94 = state.t31 & state.t61;
        state.t94 = state.t14 ^ state.t94;
        state.t5 = state.t94 ^ state.t5;
        state.t61 = state.t61 & ~state.t30;
        state.t67 = state.t61 ^ state.t67;
        state.t67 = state.t32 | state.t67;
        state.t67 = state.t66 ^ state.t67;
        state.t67 = state.t138 & state.t67;
        state.t139 = state.t153 | state.t139;
        state.t139 = state.t140 ^ state.t139;
        // t141 absorbs the value and selects over many fields below, alongside t85 and t87.
        state.t141 = state.t139 ^ state.t141;
        state.t139 = state.t131 | state.t141;
        state.t110 = state.t141 & ~state.t110;
        state.t110 = state.t128 ^ state.t110;
        state.t101 = state.t141 & state.t101;
        state.t101 = state.t123 ^ state.t101;
        state.t101 = state.t101 | state.t85;
        // t87 | t123 equals t87 | t141, the same value t132 receives a few steps later.
        state.t123 = state.t141 & ~state.t87;
        state.t128 = state.t87 | state.t123;
        state.t111 = state.t141 & ~state.t111;
        state.t111 = state.t117 ^ state.t111;
        state.t114 = state.t141 & ~state.t114;
        state.t114 = state.t132 ^ state.t114;
        state.t114 = state.t85 | state.t114;
        state.t132 = state.t87 | state.t141;
        state.t121 = state.t141 & state.t121;
        state.t121 = state.t129 ^ state.t121;
        state.t101 = state.t121 ^ state.t101;
        state.t40 = state.t101 ^ state.t40;
        state.t58 = state.t141 & ~state.t58;
        state.t58 = state.t125 ^ state.t58;
        state.t114 = state.t58 ^ state.t114;
        state.t114 = state.t114 ^ state.t30;
        // t58 = t141 & t87, t125 = t87 & ~t141, and t121 = t87 & ~t125, which equals t87 & t141
        // again.
        state.t58 = state.t141 & state.t87;
        state.t125 = state.t87 & ~state.t141;
        state.t101 = state.t131 & ~state.t125;
        state.t121 = state.t87 & ~state.t125;
        state.t20 = state.t141 & state.t20;
        state.t20 = state.t63 ^ state.t20;
        state.t20 = state.t85 | state.t20;
        state.t20 = state.t111 ^ state.t20;
        state.t104 = state.t20 ^ state.t104;
        state.t106 = state.t141 & state.t106;
        state.t106 = state.t70 ^ state.t106;
        state.t106 = state.t106 & ~state.t85;
        state.t106 = state.t110 ^ state.t106;
        state.t79 = state.t106 ^ state.t79;
        // t106 takes t141 ^ t87 after its previous value has been folded into t79.
        state.t106 = state.t141 ^ state.t87;
        state.t142 = state.t153 | state.t142;
        state.t142 = state.t143 ^ state.t142;
        // t144 is set here and is only used as a mask well below, so its value must be in place
        // before those gates.
        state.t144 = state.t142 ^ state.t144;
        state.t142 = state.t153 & ~state.t29;
        state.t142 = state.t30 ^ state.t142;
        state.t27 = state.t142 ^ state.t27;
        state.t142 = state.t29 | state.t153;
        state.t142 = state.t153 ^ state.t142;
        state.t143 = state.t31 & ~state.t142;
        state.t143 = state.t137 ^ state.t143;
        state.t143 = state.t32 | state.t143;
        state.t145 = state.t153 | state.t145;
        state.t145 = state.t146 ^ state.t145;
        // t147 selects over the values built earlier from t133 and t108, each then masked by t86.
        state.t147 = state.t145 ^ state.t147;
        state.t100 = state.t147 & state.t100;
        state.t100 = state.t122 ^ state.t100;
        state.t100 = state.t86 & state.t100;
        state.t72 = state.t147 & state.t72;
        state.t72 = state.t105 ^ state.t72;
        state.t72 = state.t72 | state.t86;
        state.t107 = state.t147 & state.t107;
        state.t107 = state.t9 ^ state.t107;
        state.t107 = state.t86 | state.t107;
        state.t82 = state.t147 & state.t82;
        state.t82 = state.t120 ^ state.t82;
        state.t82 = state.t82 & ~state.t86;
        state.t127 = state.t147 & state.t127;
        state.t127 = state.t91 ^ state.t127;
        state.t107 = state.t127 ^ state.t107;
        state.t38 = state.t107 ^ state.t38;
        state.t15 = state.t147 & ~state.t15;
        state.t15 = state.t109 ^ state.t15;
        state.t72 = state.t15 ^ state.t72;
        // t126 absorbs t72; the next steps give t72 = t79 & t126, t109 = t79 | t126, t107 = t79 ^
        // t126 and t127 = t79 & ~t126.
        state.t126 = state.t72 ^ state.t126;
        state.t72 = state.t79 & ~state.t126;
        state.t72 = state.t79 ^ state.t72;
        state.t109 = state.t126 | state.t79;
        state.t107 = state.t79 ^ state.t126;
        state.t127 = state.t79 & ~state.t126;
        state.t100 = state.t15 ^ state.t100;
        // t99 is updated here; every gate above that read t99 saw its earlier value.
        state.t99 = state.t100 ^ state.t99;
        state.t96 = state.t147 & state.t96;
        state.t96 = state.t64 ^ state.t96;
        state.t82 = state.t96 ^ state.t82;
        state.t81 = state.t82 ^ state.t81;
        state.t82 = state.t79 | state.t81;
        state.t96 = state.t79 & ~state.t81;
        state.t148 = state.t148 & ~state.t153;
        state.t148 = state.t149 ^ state.t148;
        // t150 and t18 are combined into several one-sided terms; t120 = t150 & ~t18, and t9 =
        // t150 & ~t120 equals t150 & t18.
        state.t150 = state.t148 ^ state.t150;
        state.t148 = state.t130 & state.t150;
        state.t149 = state.t18 ^ state.t150;
        state.t64 = state.t130 & state.t149;
        state.t100 = state.t18 & ~state.t150;
        state.t15 = state.t150 | state.t100;
        state.t91 = state.t18 | state.t150;
        state.t120 = state.t150 & ~state.t18;
        state.t9 = state.t150 & ~state.t120;
        state.t105 = state.t22 & ~state.t120;
        state.t122 = state.t153 & ~state.t29;
        state.t145 = state.t122 & ~state.t31;
        state.t145 = state.t32 | state.t145;
        state.t145 = state.t28 ^ state.t145;
        state.t26 = state.t145 ^ state.t26;
        // t151 absorbs the value and masks the earlier t10, t75, t115 and t69 before each is
        // folded into its own output.
        state.t151 = state.t26 ^ state.t151;
        state.t10 = state.t151 & ~state.t10;
        state.t10 = state.t102 ^ state.t10;
        state.t97 = state.t10 ^ state.t97;
        state.t10 = state.t97 & ~state.t104;
        state.t102 = state.t99 | state.t97;
        state.t26 = state.t97 & state.t104;
        state.t75 = state.t151 & ~state.t75;
        state.t75 = state.t76 ^ state.t75;
        state.t75 = state.t75 ^ state.t153;
        state.t76 = state.t75 & state.t114;
        state.t115 = state.t151 & ~state.t115;
        state.t115 = state.t93 ^ state.t115;
        // t71 is updated by XOR here; everything that used it as a select above saw the older
        // value, and later gates see this one.
        state.t71 = state.t115 ^ state.t71;
        state.t115 = state.t71 & ~state.t79;
        state.t93 = state.t79 | state.t71;
        state.t69 = state.t151 & state.t69;
        state.t69 = state.t11 ^ state.t69;
        state.t116 = state.t69 ^ state.t116;
        state.t69 = state.t116 & ~state.t126;
        state.t11 = state.t126 | state.t116;
        state.t122 = state.t31 & state.t122;
        state.t122 = state.t142 ^ state.t122;
        state.t122 = state.t32 | state.t122;
        state.t122 = state.t27 ^ state.t122;
        state.t67 = state.t122 ^ state.t67;
        // t24 absorbs the value and drives the rest of the circuit together with t18, t25, t77,
        // t130 and t22.
        state.t24 = state.t67 ^ state.t24;
        state.t67 = state.t24 & ~state.t91;
        state.t67 = state.t130 & state.t67;
        state.t27 = state.t24 & ~state.t150;
        state.t27 = state.t130 | state.t27;
        state.t91 = state.t91 ^ state.t24;
        state.t67 = state.t91 ^ state.t67;
        state.t142 = state.t24 & state.t18;
        state.t142 = state.t150 ^ state.t142;
        state.t142 = state.t130 & state.t142;
        state.t145 = state.t24 & ~state.t120;
        state.t145 = state.t100 ^ state.t145;
        state.t28 = state.t130 & state.t145;
        state.t28 = state.t9 ^ state.t28;
        state.t146 = state.t24 & state.t15;
        state.t146 = state.t18 ^ state.t146;
        state.t148 = state.t146 ^ state.t148;
        state.t148 = state.t22 & state.t148;
        // t146 and t137 both start from t77 | t24, widened by t25; t146 then reduces to (t77 |
        // t25) & ~t24.
        state.t146 = state.t77 | state.t24;
        state.t137 = state.t25 | state.t146;
        state.t146 = state.t25 | state.t146;
        state.t146 = state.t24 ^ state.t146;
        state.t110 = state.t24 & ~state.t18;
        state.t110 = state.t149 ^ state.t110;
        state.t70 = state.t130 & state.t110;
        state.t110 = state.t110 & ~state.t130;
        state.t20 = state.t24 & ~state.t9;
        state.t20 = state.t150 ^ state.t20;
        state.t111 = state.t24 & state.t77;
        state.t63 = state.t111 & ~state.t18;
        state.t63 = state.t0 ^ state.t63;
        state.t63 = state.t63 & ~state.t51;
        state.t129 = state.t111 & ~state.t25;
        state.t117 = state.t111 ^ state.t25;
        state.t117 = state.t117 | state.t18;
        state.t117 = state.t111 ^ state.t117;
        state.t117 = state.t51 | state.t117;
        state.t140 = state.t24 & ~state.t120;
        state.t140 = state.t120 ^ state.t140;
        state.t140 = state.t140 & ~state.t130;
        state.t140 = state.t145 ^ state.t140;
        state.t105 = state.t140 ^ state.t105;
        // t140 = t77 ^ t24 is reused below, and its XOR with t137 must read t137 before that field
        // is narrowed by t18.
        state.t140 = state.t77 ^ state.t24;
        state.t137 = state.t140 ^ state.t137;
        state.t145 = state.t18 & state.t137;
        state.t145 = state.t51 | state.t145;
        state.t137 = state.t18 & ~state.t137;
        state.t66 = state.t25 | state.t140;
        state.t61 = state.t66 | state.t18;
        state.t61 = state.t146 ^ state.t61;
        state.t117 = state.t61 ^ state.t117;
        state.t117 = state.t144 & state.t117;
        state.t66 = state.t66 & ~state.t18;
        state.t61 = state.t24 & ~state.t77;
        state.t84 = state.t61 ^ state.t84;
        state.t84 = state.t84 & ~state.t51;
        state.t146 = state.t61 ^ state.t25;
        state.t61 = state.t24 & ~state.t61;
        state.t61 = state.t25 | state.t61;
        state.t61 = state.t111 ^ state.t61;
        state.t61 = state.t18 & ~state.t61;
        state.t61 = state.t140 ^ state.t61;
        state.t94 = state.t24 & state.t120;
        state.t94 = state.t120 ^ state.t94;
        state.t94 = state.t130 & ~state.t94;
        state.t94 = state.t91 ^ state.t94;
        state.t148 = state.t94 ^ state.t148;
        state.t94 = state.t24 & ~state.t18;
        state.t94 = state.t150 ^ state.t94;
        state.t110 = state.t94 ^ state.t110;
        state.t110 = state.t22 & ~state.t110;
        state.t91 = state.t130 & ~state.t94;
        state.t91 = state.t20 ^ state.t91;
        state.t91 = state.t22 & state.t91;
        state.t20 = state.t24 & ~state.t149;
        state.t20 = state.t149 ^ state.t20;
        state.t64 = state.t20 ^ state.t64;
        state.t64 = state.t22 & ~state.t64;
        state.t64 = state.t28 ^ state.t64;
        state.t64 = state.t89 | state.t64;
        state.t20 = state.t130 & ~state.t20;
        state.t28 = state.t24 & ~state.t100;
        state.t28 = state.t149 ^ state.t28;
        state.t28 = state.t130 | state.t28;
        state.t28 = state.t94 ^ state.t28;
        state.t91 = state.t28 ^ state.t91;
        state.t64 = state.t91 ^ state.t64;
        // t23 is XORed here for the second time; gates below that read it, starting with the AND
        // into t102, see the new value.
        state.t23 = state.t64 ^ state.t23;
        state.t102 = state.t23 & state.t102;
        state.t64 = state.t24 & ~state.t18;
        state.t64 = state.t9 ^ state.t64;
        state.t9 = state.t130 & ~state.t64;
        state.t9 = state.t64 ^ state.t9;
        state.t64 = state.t24 & state.t150;
        state.t64 = state.t149 ^ state.t64;
        state.t149 = state.t130 & state.t64;
        state.t149 = state.t18 ^ state.t149;
        state.t149 = state.t22 & state.t149;
        state.t149 = state.t142 ^ state.t149;
        state.t149 = state.t89 | state.t149;
        state.t27 = state.t64 ^ state.t27;
        state.t110 = state.t27 ^ state.t110;
        state.t149 = state.t110 ^ state.t149;
        // t78 is updated; the next steps give t149 = t71 & ~t78 and t110 = t71 & ~t149, which
        // equals t71 & t78.
        state.t78 = state.t149 ^ state.t78;
        state.t149 = state.t71 & ~state.t78;
        state.t110 = state.t71 & ~state.t149;
        state.t93 = state.t149 ^ state.t93;
        state.t93 = state.t93 & ~state.t81;
        state.t93 = state.t78 ^ state.t93;
        state.t27 = state.t79 | state.t149;
        state.t27 = state.t71 ^ state.t27;
        state.t27 = state.t81 | state.t27;
        state.t64 = state.t79 | state.t149;
        state.t142 = state.t149 & ~state.t79;
        state.t91 = state.t78 & ~state.t71;
        state.t28 = state.t79 | state.t91;
        state.t94 = state.t79 | state.t91;
        state.t94 = state.t110 ^ state.t94;
        state.t110 = state.t71 | state.t91;
        state.t28 = state.t110 ^ state.t28;
        state.t28 = state.t81 | state.t28;
        state.t110 = state.t110 & ~state.t79;
        state.t110 = state.t78 ^ state.t110;
        state.t28 = state.t110 ^ state.t28;
        state.t91 = state.t91 & ~state.t79;
        state.t91 = state.t149 ^ state.t91;
        state.t96 = state.t91 ^ state.t96;
        state.t91 = state.t71 | state.t78;
        state.t115 = state.t91 ^ state.t115;
        state.t91 = state.t81 & ~state.t115;
        state.t91 = state.t78 ^ state.t91;
        state.t27 = state.t115 ^ state.t27;
        state.t115 = state.t78 ^ state.t79;
        state.t149 = state.t115 | state.t81;
        state.t149 = state.t142 ^ state.t149;
        state.t115 = state.t115 | state.t81;
        state.t115 = state.t94 ^ state.t115;
        state.t94 = state.t78 ^ state.t71;
        state.t64 = state.t94 ^ state.t64;
        state.t82 = state.t64 ^ state.t82;
        state.t64 = state.t24 & state.t15;
        state.t20 = state.t64 ^ state.t20;
        state.t20 = state.t22 & state.t20;
        state.t20 = state.t67 ^ state.t20;
        state.t20 = state.t20 & ~state.t89;
        state.t20 = state.t105 ^ state.t20;
        // t37 is updated, and the next gates rebuild t20 and t105 as t37 & ~t38, and t67, t64 and
        // t110 as t37 & t38.
        state.t37 = state.t20 ^ state.t37;
        state.t20 = state.t37 & ~state.t38;
        state.t105 = state.t37 & ~state.t38;
        state.t67 = state.t37 & state.t38;
        state.t64 = state.t37 & state.t38;
        state.t94 = state.t37 & state.t40;
        state.t142 = state.t38 ^ state.t37;
        state.t142 = state.t40 & state.t142;
        state.t110 = state.t37 & state.t38;
        state.t15 = state.t24 & state.t15;
        state.t15 = state.t100 ^ state.t15;
        state.t70 = state.t15 ^ state.t70;
        state.t70 = state.t22 & ~state.t70;
        state.t70 = state.t9 ^ state.t70;
        state.t70 = state.t70 & ~state.t89;
        state.t70 = state.t148 ^ state.t70;
        // t152 absorbs this result; it is not written anywhere else in the method.
        state.t152 = state.t70 ^ state.t152;
        // t70 = t77 & ~t24 and the next step gives t148 = t70 | t24, which equals t77 | t24.
        state.t70 = state.t77 & ~state.t24;
        state.t148 = state.t70 | state.t24;
        state.t9 = state.t148 & ~state.t25;
        state.t9 = state.t77 ^ state.t9;
        state.t66 = state.t9 ^ state.t66;
        state.t145 = state.t66 ^ state.t145;
        state.t117 = state.t145 ^ state.t117;
        // t117 absorbs t29; then t145 and t15 both receive t114 | t117, while t66 and t100 both
        // receive t117 & ~t114.
        state.t117 = state.t117 ^ state.t29;
        state.t145 = state.t114 | state.t117;
        state.t66 = state.t117 & ~state.t114;
        state.t15 = state.t114 | state.t117;
        state.t100 = state.t117 & ~state.t114;
        state.t137 = state.t9 ^ state.t137;
        state.t148 = state.t148 & ~state.t25;
        state.t148 = state.t148 & ~state.t18;
        state.t148 = state.t129 ^ state.t148;
        state.t148 = state.t144 & ~state.t148;
        state.t7 = state.t70 ^ state.t7;
        state.t7 = state.t7 | state.t18;
        state.t7 = state.t25 ^ state.t7;
        state.t7 = state.t51 | state.t7;
        state.t129 = state.t25 | state.t70;
        state.t129 = state.t77 ^ state.t129;
        state.t120 = state.t18 & state.t129;
        state.t120 = state.t146 ^ state.t120;
        state.t120 = state.t120 & ~state.t51;
        state.t120 = state.t61 ^ state.t120;
        state.t129 = state.t129 & ~state.t18;
        state.t129 = state.t140 ^ state.t129;
        state.t7 = state.t129 ^ state.t7;
        // t70 ^ (t70 & ~t25) leaves t70 & t25, which is then masked by t18 and XORed with t0.
        state.t129 = state.t70 & ~state.t25;
        state.t129 = state.t70 ^ state.t129;
        state.t129 = state.t18 & state.t129;
        state.t129 = state.t0 ^ state.t129;
        state.t63 = state.t129 ^ state.t63;
        state.t63 = state.t144 & ~state.t63;
        state.t63 = state.t120 ^ state.t63;
        // t98 is updated, and the next gates give t63 and t129 as t98 & ~t99, t0 and t61 as t98 &
        // t99, and t120 as their XOR.
        state.t98 = state.t63 ^ state.t98;
        state.t63 = state.t98 & ~state.t99;
        state.t120 = state.t99 ^ state.t98;
        state.t129 = state.t98 & ~state.t99;
        state.t0 = state.t98 & state.t99;
        state.t61 = state.t98 & state.t99;
        // The last gate leaves t14 = t140 ^ (t25 | t70); the method returns with every field left
        // at its last assigned value, and none of the scratch fields is restored.
        state.t14 = state.t25 | state.t70;
        state.t14 = state.t140 ^ state.t14;
    }
}
