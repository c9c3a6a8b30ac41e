/*
 * Applies one fixed, straight-line network of AND, OR, XOR and AND-NOT operations to the integer
 * fields of a CipherState and overwrites them in place. BitsliceSubstitution keeps the CipherState
 * passed to its constructor, and each transform call reads and rewrites that object's fields.
 * Results are visible only through the state, because the method returns nothing and writes no
 * array. No shifts, arithmetic or branches are used, so every bit position of the fields is
 * computed from the same bit position of the inputs, and one call evaluates the network once per
 * bit lane in parallel. Many fields serve as inputs, scratch registers and outputs at different
 * moments, so the statement order is part of the result.
 */
package app.crypto.bitslice;

/**
 * Package-private and final, so only code in app.crypto.bitslice can construct it and no subclass
 * can change transform. Each instance stays bound to one CipherState, and repeated transform calls
 * keep rewriting that same object.
 */
final class BitsliceSubstitution implements BlockTransform {
	/**
	 * The object's only state. transform keeps no locals, so everything the network computes lives
	 * in the fields of this object. Two instances built on one CipherState act on the same fields,
	 * and running transform on both applies the network twice to the same data.
	 */
	private CipherState state;

	/**
	 * Stores the reference itself, not a copy, so transform mutates the caller's CipherState in
	 * place. A null state is not rejected here; it fails with NullPointerException at the first
	 * field access in transform.
	 */
	BitsliceSubstitution(CipherState state) {
		this.state = state;
	}

	// Runs a fixed boolean circuit over the bitsliced words held in the state; the arguments are not read.
	@Override
	public final void transform(byte[] input, byte[] output) {
		// The network opens by computing slice62 AND NOT (slice133 XOR slice166) into slice166. In
		// four lanes, slice133 = 1100 and slice166 = 1010 give 0110, whose complement is 1001 in
		// those lanes, and with slice62 = 1111 the result is 1001. The XOR step must come first,
		// because the masking step reads the value it leaves behind.
		state.slice166 = state.slice133 ^ state.slice166;
		state.slice166 = state.slice62 & ~state.slice166;
		// These XORs chain. After the third one, slice68 holds the XOR of the incoming slice98,
		// slice96, slice164 and slice68. Each partial sum is consumed by the next step before its
		// field is reused for an unrelated value.
		state.slice96 = state.slice98 ^ state.slice96;
		state.slice164 = state.slice96 ^ state.slice164;
		state.slice68 = state.slice164 ^ state.slice68;
		// The masked slice166 is XORed with slice68. The running sum then spreads into slice84 and
		// from there into slice150, so slice150 ends as its old value XOR the new slice84.
		state.slice166 = state.slice68 ^ state.slice166;
		state.slice84 = state.slice166 ^ state.slice84;
		state.slice150 = state.slice84 ^ state.slice150;
		// slice166 is reused for a fresh value, slice29 OR slice150. Its previous content lives on
		// only inside slice84 and slice150, which already absorbed it, so this assignment cannot
		// move above the two XORs before it.
		state.slice166 = state.slice29 | state.slice150;
		state.slice68 = state.slice37 ^ state.slice84;
		state.slice151 = state.slice68 ^ state.slice151;
		state.slice151 = state.slice151 & ~state.slice29;
		// These two steps give slice21 AND NOT slice68. A lane with slice68 = 1 yields 1 XOR 1 =
		// 0, and a lane with slice68 = 0 copies slice21. The OR that follows then forces 1 in each
		// lane where slice29 is 1.
		state.slice164 = state.slice21 | state.slice68;
		state.slice164 = state.slice68 ^ state.slice164;
		state.slice164 = state.slice29 | state.slice164;
		// slice96 is set to slice37 AND NOT slice84, so slice96 OR slice84 below equals slice37 OR
		// slice84. A lane with slice37 = 1, slice84 = 0 and slice21 = 0 gives 1 before the final
		// XOR and keeps 1 after it. A lane with slice84 = 1 and slice21 = 0 gives 1, which the XOR
		// with slice84 turns into 0.
		state.slice96 = state.slice37 & ~state.slice84;
		state.slice133 = state.slice96 | state.slice84;
		state.slice133 = state.slice133 & ~state.slice21;
		state.slice133 = state.slice84 ^ state.slice133;
		// The incoming slice125 is read only here. It is folded with slice96 and then into
		// slice164 by the next step. After that, slice125 is reused as scratch and later XORed
		// into the slice3 chain.
		state.slice125 = state.slice96 ^ state.slice125;
		state.slice164 = state.slice125 ^ state.slice164;
		state.slice125 = state.slice21 | state.slice96;
		state.slice125 = state.slice84 ^ state.slice125;
		state.slice125 = state.slice29 & state.slice125;
		// slice43 = (slice96 AND NOT slice21) XOR slice68. The updates of slice68, slice125 and
		// slice151 read it before slice43 is replaced by slice37 OR slice84.
		state.slice43 = state.slice96 & ~state.slice21;
		state.slice43 = state.slice68 ^ state.slice43;
		state.slice68 = state.slice29 | state.slice43;
		state.slice125 = state.slice43 ^ state.slice125;
		state.slice151 = state.slice43 ^ state.slice151;
		// slice151 becomes slice164 XOR (slice5 AND NOT slice151). The next two lines split it
		// against slice121: slice164 takes the AND and slice151 the OR. The AND must come first,
		// because the OR overwrites the slice151 that both of them read.
		state.slice151 = state.slice5 & ~state.slice151;
		state.slice151 = state.slice164 ^ state.slice151;
		state.slice164 = state.slice121 & state.slice151;
		state.slice151 = state.slice121 | state.slice151;
		// slice43 now holds slice37 OR slice84. slice3 is built as slice125 XOR (slice5 AND NOT
		// (slice150 XOR (slice29 OR slice43))).
		state.slice43 = state.slice37 | state.slice84;
		state.slice3 = state.slice29 | state.slice43;
		state.slice3 = state.slice150 ^ state.slice3;
		state.slice3 = state.slice5 & ~state.slice3;
		state.slice3 = state.slice125 ^ state.slice3;
		state.slice125 = state.slice43 ^ state.slice21;
		state.slice68 = state.slice125 ^ state.slice68;
		state.slice90 = state.slice43 ^ state.slice90;
		state.slice90 = state.slice90 & ~state.slice29;
		state.slice43 = state.slice84 & ~state.slice37;
		state.slice125 = state.slice43 & ~state.slice21;
		state.slice125 = state.slice96 ^ state.slice125;
		state.slice166 = state.slice125 ^ state.slice166;
		state.slice166 = state.slice5 & state.slice166;
		// slice84 AND NOT (slice84 AND NOT slice37) is slice84 AND slice37. A lane with slice84 =
		// 1 and slice37 = 0 gives 1 AND NOT 1 = 0, and slice84 = 1, slice37 = 1 gives 1 AND NOT 0
		// = 1. The OR with slice21 follows.
		state.slice43 = state.slice84 & ~state.slice43;
		state.slice43 = state.slice21 | state.slice43;
		state.slice90 = state.slice43 ^ state.slice90;
		state.slice90 = state.slice5 & state.slice90;
		state.slice90 = state.slice68 ^ state.slice90;
		// slice164, which held slice121 AND the earlier slice151, absorbs slice90 and then
		// slice62. slice62 is not reassigned until far below, so the value XORed in here is its
		// incoming one.
		state.slice164 = state.slice90 ^ state.slice164;
		state.slice164 = state.slice164 ^ state.slice62;
		state.slice151 = state.slice90 ^ state.slice151;
		// slice108 appears only in this statement. Its incoming value is kept and flipped in each
		// lane where slice151 is 1; slice151 here is the earlier slice121 OR slice151 result XORed
		// with slice90.
		state.slice108 = state.slice151 ^ state.slice108;
		// (slice21 OR slice84) XOR slice84 is slice21 AND NOT slice84. OR-ing in slice29 and
		// XOR-ing slice133, which still holds its value from near the top, gives the term later
		// folded into slice166.
		state.slice151 = state.slice21 | state.slice84;
		state.slice151 = state.slice84 ^ state.slice151;
		state.slice151 = state.slice29 | state.slice151;
		state.slice151 = state.slice133 ^ state.slice151;
		state.slice166 = state.slice151 ^ state.slice166;
		// The same slice166 feeds two outputs through slice121. slice149 absorbs slice3 XOR
		// (slice121 AND slice166), and slice34 absorbs slice3 XOR (slice121 OR slice166). In a
		// lane with slice121 = 0 they add slice3 and slice3 XOR slice166; with slice121 = 1 they
		// add slice3 XOR slice166 and NOT slice3.
		state.slice151 = state.slice121 & state.slice166;
		state.slice151 = state.slice3 ^ state.slice151;
		state.slice149 = state.slice151 ^ state.slice149;
		state.slice166 = state.slice121 | state.slice166;
		state.slice166 = state.slice3 ^ state.slice166;
		state.slice34 = state.slice166 ^ state.slice34;
		// A second section starts here: slice98 mixes its incoming value with slice8 and then
		// slice128. slice8 is not reassigned until the slice154 section, so its several reads in
		// between all see the incoming value.
		state.slice98 = state.slice98 & ~state.slice8;
		state.slice98 = state.slice128 ^ state.slice98;
		// slice128 is reassigned to slice0 AND slice32 after its incoming value was read into
		// slice98. Its AND and AND-NOT forms with slice8 then drive slice98, slice57 and the later
		// slice128 chain.
		state.slice128 = state.slice0 & state.slice32;
		state.slice165 = state.slice128 ^ state.slice165;
		state.slice144 = state.slice165 ^ state.slice144;
		state.slice144 = state.slice24 & state.slice144;
		state.slice144 = state.slice98 ^ state.slice144;
		state.slice144 = state.slice144 & state.slice62;
		state.slice98 = state.slice8 & ~state.slice128;
		state.slice98 = state.slice57 ^ state.slice98;
		state.slice57 = state.slice8 & state.slice128;
		state.slice57 = state.slice86 ^ state.slice57;
		state.slice57 = state.slice24 & ~state.slice57;
		state.slice57 = state.slice98 ^ state.slice57;
		// After slice92 absorbs slice57, slice41 becomes its incoming value XOR slice92 and then
		// acts as a shared mask. Three similar updates each combine slice41 with one field, XOR in
		// a second field, and fold the result into slice36, slice105 and slice14 respectively.
		state.slice92 = state.slice57 ^ state.slice92;
		state.slice41 = state.slice92 ^ state.slice41;
		state.slice49 = state.slice41 & ~state.slice49;
		state.slice49 = state.slice91 ^ state.slice49;
		state.slice36 = state.slice49 ^ state.slice36;
		state.slice79 = state.slice41 & state.slice79;
		state.slice79 = state.slice163 ^ state.slice79;
		state.slice105 = state.slice79 ^ state.slice105;
		state.slice159 = state.slice41 & ~state.slice159;
		state.slice159 = state.slice59 ^ state.slice159;
		state.slice14 = state.slice159 ^ state.slice14;
		// The fourth update with slice41 replaces slice76 instead of folding into it, and also
		// XORs in slice0.
		state.slice76 = state.slice41 & ~state.slice76;
		state.slice76 = state.slice142 ^ state.slice76;
		state.slice76 = state.slice76 ^ state.slice0;
		// slice128 is AND-NOT masked with slice8 again, giving the value slice98 used above. It is
		// then passed through slice147, slice24 and slice152, and the result is folded into
		// slice144 and then into slice31.
		state.slice128 = state.slice8 & ~state.slice128;
		state.slice128 = state.slice147 ^ state.slice128;
		state.slice128 = state.slice24 & ~state.slice128;
		state.slice128 = state.slice152 ^ state.slice128;
		state.slice144 = state.slice128 ^ state.slice144;
		state.slice31 = state.slice144 ^ state.slice31;
		// slice144 is rebuilt from slice39 and the slice31 just updated, so this step must follow
		// the fold into slice31. The previous slice144 survives only inside slice31.
		state.slice144 = state.slice39 ^ state.slice31;
		state.slice152 = state.slice47 & ~state.slice144;
		// slice144 XOR (slice47 AND slice144) equals slice144 AND NOT slice47. Where slice144 = 1
		// and slice47 = 1 the terms cancel to 0, and where slice47 = 0 the lane keeps slice144.
		state.slice147 = state.slice47 & state.slice144;
		state.slice147 = state.slice144 ^ state.slice147;
		// slice144 XOR (slice47 AND NOT slice144) equals slice144 OR slice47. slice144 = 0 with
		// slice47 = 1 gives 0 XOR 1 = 1, and slice144 = 1 gives 1 XOR 0 = 1 whatever slice47 is.
		state.slice142 = state.slice47 & ~state.slice144;
		state.slice142 = state.slice144 ^ state.slice142;
		// slice144 is overwritten from the OR result before slice142 is XORed with slice55, so
		// these two statements cannot swap.
		state.slice144 = state.slice55 & ~state.slice142;
		state.slice142 = state.slice142 ^ state.slice55;
		state.slice159 = state.slice31 & ~state.slice39;
		state.slice116 = state.slice159 ^ state.slice116;
		state.slice59 = state.slice55 & ~state.slice116;
		state.slice79 = state.slice31 & ~state.slice159;
		state.slice163 = state.slice47 & ~state.slice79;
		state.slice163 = state.slice31 ^ state.slice163;
		state.slice79 = state.slice47 & ~state.slice79;
		// Three fields receive the same value, slice47 AND NOT slice31, because each is later
		// changed in its own way: slice49 is XORed with slice57, slice91 with slice39, and slice92
		// with a later slice49. Keeping them in one field would let the first change leak into the
		// other two.
		state.slice49 = state.slice47 & ~state.slice31;
		state.slice91 = state.slice47 & ~state.slice31;
		state.slice91 = state.slice39 ^ state.slice91;
		state.slice91 = state.slice55 | state.slice91;
		state.slice92 = state.slice47 & ~state.slice31;
		state.slice57 = state.slice39 & state.slice31;
		state.slice98 = state.slice57 & ~state.slice55;
		state.slice98 = state.slice152 ^ state.slice98;
		state.slice98 = state.slice63 | state.slice98;
		state.slice49 = state.slice57 ^ state.slice49;
		state.slice86 = state.slice49 & ~state.slice55;
		state.slice86 = state.slice116 ^ state.slice86;
		state.slice86 = state.slice86 & ~state.slice63;
		state.slice49 = state.slice49 & state.slice55;
		state.slice49 = state.slice69 ^ state.slice49;
		state.slice49 = state.slice49 & ~state.slice63;
		state.slice49 = state.slice59 ^ state.slice49;
		state.slice49 = state.slice89 & state.slice49;
		// slice69 and slice59 both end up as slice59 AND slice55. slice69 must be assigned first,
		// because the next statement overwrites the slice59 it reads.
		state.slice59 = state.slice47 & state.slice57;
		state.slice59 = state.slice39 ^ state.slice59;
		state.slice69 = state.slice59 & state.slice55;
		state.slice59 = state.slice59 & state.slice55;
		state.slice57 = state.slice47 & state.slice57;
		state.slice116 = state.slice39 & ~state.slice31;
		state.slice165 = state.slice55 & ~state.slice116;
		state.slice165 = state.slice147 ^ state.slice165;
		state.slice98 = state.slice165 ^ state.slice98;
		state.slice165 = state.slice47 & ~state.slice116;
		state.slice165 = state.slice159 ^ state.slice165;
		state.slice144 = state.slice165 ^ state.slice144;
		state.slice110 = state.slice144 ^ state.slice110;
		state.slice49 = state.slice110 ^ state.slice49;
		state.slice56 = state.slice49 ^ state.slice56;
		state.slice116 = state.slice47 & state.slice116;
		// slice49 is reused for slice31 OR slice39. The updates of slice79, slice104, slice57 and
		// slice92 read it before it is replaced again.
		state.slice49 = state.slice31 | state.slice39;
		state.slice79 = state.slice49 ^ state.slice79;
		state.slice91 = state.slice79 ^ state.slice91;
		state.slice91 = state.slice63 | state.slice91;
		state.slice91 = state.slice142 ^ state.slice91;
		state.slice69 = state.slice79 ^ state.slice69;
		state.slice79 = state.slice47 & ~state.slice49;
		state.slice79 = state.slice79 & state.slice55;
		state.slice79 = state.slice116 ^ state.slice79;
		state.slice86 = state.slice79 ^ state.slice86;
		state.slice86 = state.slice89 & ~state.slice86;
		state.slice86 = state.slice98 ^ state.slice86;
		// slice86 gets slice8 XORed in last. The next step derives slice98 as slice86 AND NOT
		// slice76, so slice76 must already hold its value from the slice41 mask step.
		state.slice86 = state.slice86 ^ state.slice8;
		state.slice98 = state.slice86 & ~state.slice76;
		state.slice104 = state.slice49 ^ state.slice104;
		state.slice59 = state.slice104 ^ state.slice59;
		state.slice104 = state.slice47 & ~state.slice49;
		state.slice104 = state.slice159 ^ state.slice104;
		state.slice57 = state.slice49 ^ state.slice57;
		state.slice57 = state.slice55 & ~state.slice57;
		state.slice57 = state.slice152 ^ state.slice57;
		state.slice92 = state.slice49 ^ state.slice92;
		state.slice49 = state.slice55 & ~state.slice92;
		state.slice49 = state.slice163 ^ state.slice49;
		state.slice49 = state.slice63 | state.slice49;
		state.slice49 = state.slice57 ^ state.slice49;
		state.slice49 = state.slice89 & state.slice49;
		state.slice92 = state.slice55 & ~state.slice92;
		state.slice92 = state.slice104 ^ state.slice92;
		state.slice92 = state.slice92 & ~state.slice63;
		state.slice92 = state.slice59 ^ state.slice92;
		state.slice92 = state.slice89 & ~state.slice92;
		state.slice92 = state.slice91 ^ state.slice92;
		// slice10 absorbs slice92 and is not read again until the slice135 section, where it gates
		// several terms.
		state.slice10 = state.slice92 ^ state.slice10;
		state.slice92 = state.slice55 & state.slice31;
		state.slice92 = state.slice147 ^ state.slice92;
		state.slice92 = state.slice63 | state.slice92;
		state.slice92 = state.slice69 ^ state.slice92;
		state.slice49 = state.slice92 ^ state.slice49;
		// slice124 absorbs slice49, the XOR of two masked chains, and is later used as a selector
		// against slice72 and slice123.
		state.slice124 = state.slice49 ^ state.slice124;
		// A third section starts: slice35, slice118 and then slice61 absorb values built from
		// slice0 and slice52, and slice61 becomes the main selector for the statements that
		// follow.
		state.slice35 = state.slice0 | state.slice35;
		state.slice35 = state.slice52 ^ state.slice35;
		state.slice118 = state.slice35 ^ state.slice118;
		state.slice61 = state.slice118 ^ state.slice61;
		// (slice61 OR slice7) XOR slice7 is slice61 AND NOT slice7. slice61 = 1 with slice7 = 0
		// gives 1, slice61 = 1 with slice7 = 1 gives 1 XOR 1 = 0, and slice61 = 0 gives 0.
		// slice118 then becomes slice61 XOR (slice15 AND that value).
		state.slice118 = state.slice61 | state.slice7;
		state.slice118 = state.slice7 ^ state.slice118;
		state.slice118 = state.slice15 & state.slice118;
		state.slice118 = state.slice61 ^ state.slice118;
		// From here, many temporaries start as some field AND NOT slice61, or as slice61 OR some
		// field. slice61 must therefore hold its updated value before any of them; it is not
		// reassigned later in this method.
		state.slice35 = state.slice64 & ~state.slice61;
		state.slice35 = state.slice13 ^ state.slice35;
		state.slice52 = state.slice29 & ~state.slice61;
		state.slice52 = state.slice64 ^ state.slice52;
		state.slice49 = state.slice53 & state.slice52;
		state.slice92 = state.slice53 & ~state.slice52;
		state.slice69 = state.slice64 & ~state.slice61;
		state.slice69 = state.slice69 & ~state.slice53;
		state.slice69 = state.slice7 & ~state.slice69;
		state.slice147 = state.slice39 & ~state.slice61;
		state.slice147 = state.slice147 & ~state.slice31;
		state.slice91 = state.slice61 | state.slice138;
		state.slice91 = state.slice126 ^ state.slice91;
		state.slice59 = state.slice65 & ~state.slice61;
		state.slice59 = state.slice137 ^ state.slice59;
		state.slice59 = state.slice15 & ~state.slice59;
		state.slice104 = state.slice13 & ~state.slice61;
		state.slice104 = state.slice37 ^ state.slice104;
		state.slice104 = state.slice53 & ~state.slice104;
		state.slice104 = state.slice35 ^ state.slice104;
		state.slice104 = state.slice7 & state.slice104;
		state.slice35 = state.slice61 | state.slice37;
		state.slice35 = state.slice1 ^ state.slice35;
		state.slice49 = state.slice35 ^ state.slice49;
		state.slice35 = state.slice64 & ~state.slice61;
		state.slice35 = state.slice37 ^ state.slice35;
		state.slice35 = state.slice53 & ~state.slice35;
		state.slice57 = state.slice39 & ~state.slice61;
		state.slice57 = state.slice65 ^ state.slice57;
		state.slice57 = state.slice57 & state.slice15;
		state.slice57 = state.slice141 ^ state.slice57;
		state.slice65 = state.slice61 | state.slice126;
		state.slice65 = state.slice7 ^ state.slice65;
		state.slice163 = state.slice15 | state.slice65;
		state.slice163 = state.slice141 ^ state.slice163;
		state.slice163 = state.slice163 & ~state.slice31;
		state.slice65 = state.slice65 & ~state.slice15;
		// The incoming slice138 was already read into slice91 above and is overwritten only now,
		// so that earlier read must stay before this statement.
		state.slice138 = state.slice138 & ~state.slice61;
		state.slice138 = state.slice39 ^ state.slice138;
		state.slice138 = state.slice15 & ~state.slice138;
		state.slice138 = state.slice91 ^ state.slice138;
		state.slice138 = state.slice31 | state.slice138;
		// slice143's incoming value is read here and once more just below, before slice143 is
		// replaced; both reads rely on it being unchanged.
		state.slice91 = state.slice61 | state.slice143;
		state.slice91 = state.slice64 ^ state.slice91;
		state.slice152 = state.slice37 ^ state.slice61;
		state.slice48 = state.slice61 | state.slice48;
		state.slice48 = state.slice7 ^ state.slice48;
		state.slice143 = state.slice61 | state.slice143;
		state.slice143 = state.slice13 ^ state.slice143;
		state.slice92 = state.slice143 ^ state.slice92;
		state.slice143 = state.slice141 & ~state.slice61;
		state.slice143 = state.slice141 ^ state.slice143;
		state.slice143 = state.slice143 & ~state.slice15;
		state.slice143 = state.slice31 | state.slice143;
		state.slice159 = state.slice29 & ~state.slice61;
		state.slice159 = state.slice27 ^ state.slice159;
		state.slice159 = state.slice53 & ~state.slice159;
		// slice27 was read by the slice159 update just above. It is reused here for slice29 XOR
		// slice61 and folded into slice80.
		state.slice27 = state.slice29 ^ state.slice61;
		state.slice80 = state.slice27 ^ state.slice80;
		state.slice104 = state.slice80 ^ state.slice104;
		state.slice141 = state.slice61 | state.slice141;
		state.slice141 = state.slice73 ^ state.slice141;
		state.slice141 = state.slice31 | state.slice141;
		state.slice141 = state.slice48 ^ state.slice141;
		state.slice141 = state.slice23 | state.slice141;
		state.slice106 = state.slice106 & ~state.slice61;
		state.slice106 = state.slice37 ^ state.slice106;
		state.slice106 = state.slice53 & ~state.slice106;
		state.slice106 = state.slice152 ^ state.slice106;
		state.slice137 = state.slice137 ^ state.slice61;
		state.slice59 = state.slice137 ^ state.slice59;
		state.slice138 = state.slice59 ^ state.slice138;
		state.slice141 = state.slice138 ^ state.slice141;
		// slice50 absorbs slice141 and is not reassigned afterwards, so every later read of
		// slice50 sees this sum.
		state.slice50 = state.slice141 ^ state.slice50;
		// The same value, slice50 OR slice34, goes into three fields because each later receives a
		// different XOR: slice59 with slice4, slice141 with slice142 AND NOT slice4, and slice138
		// with slice34 AND slice4.
		state.slice141 = state.slice50 | state.slice34;
		state.slice138 = state.slice50 | state.slice34;
		state.slice59 = state.slice50 | state.slice34;
		state.slice137 = state.slice34 & ~state.slice50;
		state.slice78 = state.slice78 ^ state.slice61;
		state.slice152 = state.slice53 & state.slice78;
		state.slice152 = state.slice91 ^ state.slice152;
		state.slice91 = state.slice7 & ~state.slice152;
		state.slice91 = state.slice152 ^ state.slice91;
		state.slice91 = state.slice91 & ~state.slice45;
		state.slice152 = state.slice53 & state.slice78;
		state.slice152 = state.slice27 ^ state.slice152;
		state.slice152 = state.slice7 & state.slice152;
		state.slice152 = state.slice106 ^ state.slice152;
		state.slice91 = state.slice152 ^ state.slice91;
		// slice2 absorbs slice91 and is not reassigned afterwards. It later combines with
		// slice135, slice24 and slice149 in the output blocks.
		state.slice2 = state.slice91 ^ state.slice2;
		state.slice78 = state.slice78 | state.slice53;
		state.slice78 = state.slice7 & ~state.slice78;
		state.slice91 = state.slice61 | state.slice126;
		state.slice91 = state.slice91 & ~state.slice31;
		state.slice91 = state.slice118 ^ state.slice91;
		state.slice91 = state.slice91 & ~state.slice23;
		state.slice118 = state.slice61 | state.slice64;
		state.slice118 = state.slice29 ^ state.slice118;
		state.slice35 = state.slice118 ^ state.slice35;
		state.slice69 = state.slice35 ^ state.slice69;
		state.slice93 = state.slice118 ^ state.slice93;
		state.slice93 = state.slice7 & ~state.slice93;
		state.slice93 = state.slice92 ^ state.slice93;
		state.slice92 = state.slice61 | state.slice126;
		state.slice92 = state.slice126 ^ state.slice92;
		state.slice147 = state.slice92 ^ state.slice147;
		state.slice147 = state.slice147 | state.slice23;
		state.slice92 = state.slice61 | state.slice29;
		state.slice92 = state.slice53 & ~state.slice92;
		state.slice92 = state.slice13 ^ state.slice92;
		state.slice92 = state.slice7 & ~state.slice92;
		state.slice92 = state.slice37 ^ state.slice92;
		state.slice92 = state.slice92 | state.slice45;
		state.slice92 = state.slice104 ^ state.slice92;
		// slice22 absorbs slice92 and is then paired with slice14: slice92 becomes slice14 AND NOT
		// slice22, and slice104 becomes their XOR.
		state.slice22 = state.slice92 ^ state.slice22;
		state.slice92 = state.slice14 & ~state.slice22;
		state.slice104 = state.slice22 ^ state.slice14;
		state.slice13 = state.slice53 & ~state.slice61;
		state.slice13 = state.slice52 ^ state.slice13;
		state.slice78 = state.slice13 ^ state.slice78;
		state.slice78 = state.slice45 | state.slice78;
		state.slice78 = state.slice69 ^ state.slice78;
		state.slice4 = state.slice78 ^ state.slice4;
		// slice4, slice34 and slice50 are not written again in this method, and the statements
		// that follow derive many two- and three-input combinations of them into reused fields.
		// Each target must be computed before any statement overwrites the field it reads; for
		// example, slice152 is read three times before it becomes slice50 OR slice152.
		state.slice78 = state.slice4 & ~state.slice50;
		state.slice69 = state.slice4 & ~state.slice34;
		state.slice13 = state.slice69 & ~state.slice50;
		state.slice52 = state.slice69 & ~state.slice50;
		state.slice118 = state.slice69 & ~state.slice50;
		// (slice50 OR slice4) XOR slice4 is slice50 AND NOT slice4. A lane with slice50 = 1 and
		// slice4 = 0 gives 1, and any lane with slice4 = 1 gives 1 XOR 1 = 0.
		state.slice35 = state.slice50 | state.slice4;
		state.slice35 = state.slice4 ^ state.slice35;
		state.slice152 = state.slice34 ^ state.slice4;
		state.slice106 = state.slice152 & ~state.slice50;
		state.slice78 = state.slice152 ^ state.slice78;
		state.slice27 = state.slice152 & ~state.slice50;
		state.slice152 = state.slice50 | state.slice152;
		state.slice152 = state.slice34 ^ state.slice152;
		state.slice59 = state.slice4 ^ state.slice59;
		state.slice73 = state.slice50 | state.slice4;
		state.slice73 = state.slice69 ^ state.slice73;
		state.slice80 = state.slice4 ^ state.slice50;
		state.slice79 = state.slice4 & ~state.slice50;
		state.slice116 = state.slice4 & ~state.slice50;
		state.slice142 = state.slice34 | state.slice4;
		state.slice137 = state.slice142 ^ state.slice137;
		state.slice110 = state.slice50 | state.slice142;
		state.slice110 = state.slice69 ^ state.slice110;
		state.slice118 = state.slice142 ^ state.slice118;
		state.slice116 = state.slice142 ^ state.slice116;
		// slice142 holds slice34 OR slice4 here, so slice142 AND NOT slice4 reduces to slice34 AND
		// NOT slice4. slice165 receives the same value a few steps later.
		state.slice69 = state.slice142 & ~state.slice4;
		state.slice141 = state.slice69 ^ state.slice141;
		state.slice69 = state.slice50 | state.slice142;
		state.slice144 = state.slice50 | state.slice4;
		state.slice165 = state.slice34 & ~state.slice4;
		state.slice166 = state.slice165 & ~state.slice50;
		state.slice166 = state.slice34 ^ state.slice166;
		state.slice79 = state.slice165 ^ state.slice79;
		state.slice3 = state.slice165 & ~state.slice50;
		state.slice3 = state.slice142 ^ state.slice3;
		state.slice27 = state.slice165 ^ state.slice27;
		// slice165 is reset to slice34 AND slice4 and read by slice106, slice138, slice52 and
		// slice151. The last step turns it into slice4 AND NOT (slice34 AND slice4), which is
		// slice4 AND NOT slice34.
		state.slice165 = state.slice34 & state.slice4;
		state.slice106 = state.slice165 ^ state.slice106;
		state.slice138 = state.slice165 ^ state.slice138;
		state.slice52 = state.slice165 ^ state.slice52;
		state.slice151 = state.slice50 | state.slice165;
		state.slice151 = state.slice34 ^ state.slice151;
		state.slice165 = state.slice4 & ~state.slice165;
		state.slice133 = state.slice126 & ~state.slice61;
		state.slice133 = state.slice39 ^ state.slice133;
		state.slice111 = state.slice133 ^ state.slice111;
		state.slice111 = state.slice111 & ~state.slice31;
		state.slice111 = state.slice57 ^ state.slice111;
		state.slice111 = state.slice23 | state.slice111;
		state.slice65 = state.slice133 ^ state.slice65;
		state.slice163 = state.slice65 ^ state.slice163;
		state.slice147 = state.slice163 ^ state.slice147;
		// slice122 absorbs slice147 and is then used through AND NOT to mask slice4 and slice56.
		state.slice122 = state.slice147 ^ state.slice122;
		state.slice147 = state.slice4 & ~state.slice122;
		state.slice163 = state.slice56 & ~state.slice122;
		state.slice1 = state.slice1 & ~state.slice61;
		state.slice1 = state.slice64 ^ state.slice1;
		state.slice159 = state.slice1 ^ state.slice159;
		state.slice159 = state.slice7 & state.slice159;
		state.slice159 = state.slice49 ^ state.slice159;
		state.slice159 = state.slice45 | state.slice159;
		state.slice159 = state.slice93 ^ state.slice159;
		// slice159 is assigned, not folded, as a chain XORed with slice16. slice16's incoming
		// value is read here and replaced further down, so that replacement must stay after this
		// statement.
		state.slice159 = state.slice159 ^ state.slice16;
		state.slice93 = state.slice76 | state.slice159;
		state.slice49 = state.slice159 & ~state.slice76;
		state.slice1 = state.slice86 | state.slice159;
		state.slice126 = state.slice126 & ~state.slice61;
		state.slice126 = state.slice126 & ~state.slice15;
		state.slice126 = state.slice61 ^ state.slice126;
		state.slice126 = state.slice31 | state.slice126;
		state.slice126 = state.slice103 ^ state.slice126;
		state.slice91 = state.slice126 ^ state.slice91;
		state.slice32 = state.slice91 ^ state.slice32;
		state.slice91 = state.slice39 & ~state.slice61;
		state.slice91 = state.slice7 ^ state.slice91;
		state.slice91 = state.slice91 & ~state.slice15;
		state.slice91 = state.slice48 ^ state.slice91;
		state.slice143 = state.slice91 ^ state.slice143;
		state.slice111 = state.slice143 ^ state.slice111;
		// slice54 absorbs slice111, and slice111 is then reused as slice54 OR slice164.
		state.slice54 = state.slice111 ^ state.slice54;
		state.slice111 = state.slice54 | state.slice164;
		// A fourth section starts from slice155, slice17, slice62 and slice66. Its result is
		// folded into slice9, which selects most of the following terms together with slice134,
		// slice89 and slice112.
		state.slice155 = state.slice155 & ~state.slice0;
		state.slice155 = state.slice17 ^ state.slice155;
		state.slice155 = state.slice62 & state.slice155;
		state.slice155 = state.slice66 ^ state.slice155;
		state.slice9 = state.slice155 ^ state.slice9;
		state.slice155 = state.slice148 ^ state.slice9;
		state.slice66 = state.slice9 & ~state.slice134;
		state.slice17 = state.slice89 & state.slice66;
		state.slice66 = state.slice89 & ~state.slice66;
		state.slice66 = state.slice157 ^ state.slice66;
		state.slice66 = state.slice112 & state.slice66;
		state.slice143 = state.slice9 & ~state.slice115;
		state.slice143 = state.slice134 ^ state.slice143;
		state.slice143 = state.slice89 & state.slice143;
		state.slice91 = state.slice9 & ~state.slice134;
		state.slice91 = state.slice115 ^ state.slice91;
		state.slice48 = state.slice89 & state.slice91;
		state.slice48 = state.slice155 ^ state.slice48;
		state.slice66 = state.slice48 ^ state.slice66;
		state.slice48 = state.slice89 | state.slice91;
		state.slice48 = state.slice112 & state.slice48;
		state.slice155 = state.slice9 & state.slice134;
		state.slice155 = state.slice81 ^ state.slice155;
		// slice126 and slice155 get the same value, slice89 AND slice155. slice126 must be set
		// first, because the second statement overwrites the slice155 both read.
		state.slice126 = state.slice89 & state.slice155;
		state.slice155 = state.slice89 & state.slice155;
		state.slice103 = state.slice9 & state.slice134;
		state.slice103 = state.slice115 ^ state.slice103;
		state.slice103 = state.slice89 & ~state.slice103;
		// slice9 AND NOT slice134 is computed into slice64 twice. The first copy is XORed with
		// slice81 and folded into slice155 before slice64 is reset for a second chain with
		// slice157.
		state.slice64 = state.slice9 & ~state.slice134;
		state.slice64 = state.slice81 ^ state.slice64;
		state.slice155 = state.slice64 ^ state.slice155;
		state.slice155 = state.slice112 & ~state.slice155;
		state.slice64 = state.slice9 & ~state.slice134;
		state.slice64 = state.slice157 ^ state.slice64;
		state.slice64 = state.slice89 & state.slice64;
		state.slice64 = state.slice112 & ~state.slice64;
		state.slice81 = state.slice157 ^ state.slice9;
		state.slice143 = state.slice81 ^ state.slice143;
		state.slice81 = state.slice81 & ~state.slice89;
		state.slice88 = state.slice9 & ~state.slice88;
		state.slice88 = state.slice157 ^ state.slice88;
		state.slice81 = state.slice88 ^ state.slice81;
		state.slice81 = state.slice112 & state.slice81;
		state.slice81 = state.slice143 ^ state.slice81;
		state.slice81 = state.slice63 | state.slice81;
		state.slice143 = state.slice134 ^ state.slice9;
		state.slice143 = state.slice89 & state.slice143;
		state.slice143 = state.slice88 ^ state.slice143;
		state.slice88 = state.slice9 & ~state.slice70;
		state.slice17 = state.slice88 ^ state.slice17;
		state.slice155 = state.slice17 ^ state.slice155;
		state.slice155 = state.slice155 & state.slice63;
		state.slice148 = state.slice9 & ~state.slice148;
		state.slice148 = state.slice70 ^ state.slice148;
		state.slice139 = state.slice148 ^ state.slice139;
		state.slice139 = state.slice112 & ~state.slice139;
		state.slice139 = state.slice63 & ~state.slice139;
		state.slice139 = state.slice66 ^ state.slice139;
		// slice40 absorbs slice139 and later masks terms in the slice24 and slice95 blocks.
		state.slice40 = state.slice139 ^ state.slice40;
		state.slice126 = state.slice148 ^ state.slice126;
		state.slice126 = state.slice112 & state.slice126;
		state.slice126 = state.slice143 ^ state.slice126;
		state.slice126 = state.slice126 & state.slice63;
		state.slice143 = state.slice9 & state.slice134;
		state.slice143 = state.slice134 ^ state.slice143;
		state.slice143 = state.slice89 & ~state.slice143;
		state.slice143 = state.slice91 ^ state.slice143;
		state.slice64 = state.slice143 ^ state.slice64;
		state.slice126 = state.slice64 ^ state.slice126;
		// slice30 absorbs slice126 and is not reassigned afterwards. The block below pairs it with
		// slice22, slice14 and slice164.
		state.slice30 = state.slice126 ^ state.slice30;
		// slice126 = slice30 AND NOT slice22, and then slice30 AND NOT slice126 = slice30 AND
		// slice22. slice30 = 1 with slice22 = 1 gives slice126 = 0 and slice143 = 1 before the XOR
		// with slice14. slice30 = 1 with slice22 = 0 gives slice126 = 1 and slice143 = 0.
		state.slice126 = state.slice30 & ~state.slice22;
		state.slice143 = state.slice30 & ~state.slice126;
		state.slice143 = state.slice143 ^ state.slice14;
		state.slice91 = state.slice164 | state.slice30;
		state.slice148 = state.slice54 | state.slice91;
		state.slice139 = state.slice30 & ~state.slice164;
		state.slice66 = state.slice30 & ~state.slice139;
		state.slice70 = state.slice14 & ~state.slice30;
		state.slice17 = state.slice30 & state.slice22;
		state.slice70 = state.slice17 ^ state.slice70;
		state.slice88 = state.slice14 & state.slice17;
		state.slice157 = state.slice164 ^ state.slice30;
		state.slice65 = state.slice14 & state.slice30;
		state.slice65 = state.slice126 ^ state.slice65;
		state.slice133 = state.slice14 & state.slice30;
		state.slice133 = state.slice17 ^ state.slice133;
		state.slice17 = state.slice22 & ~state.slice30;
		state.slice57 = state.slice17 | state.slice30;
		state.slice57 = state.slice57 ^ state.slice14;
		state.slice88 = state.slice17 ^ state.slice88;
		state.slice90 = state.slice14 & state.slice30;
		state.slice90 = state.slice17 ^ state.slice90;
		state.slice17 = state.slice14 & ~state.slice30;
		state.slice17 = state.slice126 ^ state.slice17;
		state.slice68 = state.slice14 & ~state.slice30;
		state.slice43 = state.slice164 & ~state.slice30;
		state.slice125 = state.slice30 | state.slice43;
		state.slice96 = state.slice22 ^ state.slice30;
		state.slice150 = state.slice14 & ~state.slice96;
		state.slice150 = state.slice96 ^ state.slice150;
		state.slice87 = state.slice14 & state.slice96;
		state.slice87 = state.slice96 ^ state.slice87;
		state.slice68 = state.slice96 ^ state.slice68;
		state.slice146 = state.slice14 & state.slice96;
		state.slice146 = state.slice30 ^ state.slice146;
		state.slice113 = state.slice14 & state.slice30;
		state.slice113 = state.slice22 ^ state.slice113;
		state.slice127 = state.slice164 & state.slice30;
		state.slice81 = state.slice64 ^ state.slice81;
		state.slice26 = state.slice81 ^ state.slice26;
		state.slice85 = state.slice9 & state.slice85;
		state.slice85 = state.slice134 ^ state.slice85;
		state.slice103 = state.slice85 ^ state.slice103;
		state.slice48 = state.slice103 ^ state.slice48;
		state.slice155 = state.slice48 ^ state.slice155;
		// slice12 absorbs slice155. slice147 then becomes slice12 AND NOT slice147, where slice147
		// still holds slice4 AND NOT slice122.
		state.slice12 = state.slice155 ^ state.slice12;
		state.slice147 = state.slice12 & ~state.slice147;
		// slice16 was read into slice159 above and is only now replaced. slice8 is read here one
		// last time with its incoming value before the slice154 block reassigns it.
		state.slice16 = state.slice16 & state.slice0;
		state.slice16 = state.slice67 ^ state.slice16;
		state.slice16 = state.slice8 | state.slice16;
		state.slice102 = state.slice16 ^ state.slice102;
		state.slice102 = state.slice102 & ~state.slice62;
		state.slice102 = state.slice128 ^ state.slice102;
		// slice154 absorbs slice102. The next block uses slice154 as a selector against slice161,
		// slice19, slice75 and slice121.
		state.slice154 = state.slice102 ^ state.slice154;
		state.slice102 = state.slice154 & ~state.slice161;
		// slice128 and slice102 both become slice19 OR slice102, computed from the same slice154
		// AND NOT slice161 value. slice128 must be assigned first.
		state.slice128 = state.slice19 | state.slice102;
		state.slice102 = state.slice19 | state.slice102;
		state.slice94 = state.slice154 & state.slice94;
		state.slice94 = state.slice167 ^ state.slice94;
		state.slice94 = state.slice75 & ~state.slice94;
		state.slice160 = state.slice154 & ~state.slice160;
		state.slice160 = state.slice169 ^ state.slice160;
		state.slice169 = state.slice154 & ~state.slice161;
		state.slice169 = state.slice161 ^ state.slice169;
		state.slice169 = state.slice19 & state.slice169;
		state.slice100 = state.slice154 & ~state.slice100;
		state.slice100 = state.slice114 ^ state.slice100;
		state.slice100 = state.slice75 & ~state.slice100;
		state.slice153 = state.slice153 & ~state.slice154;
		state.slice114 = state.slice154 & ~state.slice19;
		state.slice167 = state.slice154 & state.slice161;
		state.slice16 = state.slice154 & ~state.slice77;
		state.slice16 = state.slice101 ^ state.slice16;
		state.slice8 = state.slice154 & state.slice156;
		state.slice8 = state.slice145 ^ state.slice8;
		state.slice8 = state.slice75 & ~state.slice8;
		state.slice28 = state.slice154 & ~state.slice28;
		state.slice28 = state.slice72 ^ state.slice28;
		state.slice28 = state.slice75 & ~state.slice28;
		state.slice28 = state.slice160 ^ state.slice28;
		state.slice160 = state.slice154 & state.slice161;
		state.slice160 = state.slice161 ^ state.slice160;
		state.slice160 = state.slice160 & ~state.slice19;
		state.slice72 = state.slice58 | state.slice154;
		state.slice72 = state.slice101 ^ state.slice72;
		state.slice8 = state.slice72 ^ state.slice8;
		state.slice72 = state.slice154 & state.slice101;
		state.slice72 = state.slice162 ^ state.slice72;
		state.slice72 = state.slice75 & state.slice72;
		state.slice72 = state.slice123 ^ state.slice72;
		state.slice72 = state.slice121 & ~state.slice72;
		state.slice72 = state.slice28 ^ state.slice72;
		state.slice46 = state.slice72 ^ state.slice46;
		state.slice99 = state.slice154 & ~state.slice99;
		state.slice99 = state.slice58 ^ state.slice99;
		state.slice99 = state.slice75 & state.slice99;
		state.slice99 = state.slice16 ^ state.slice99;
		state.slice130 = state.slice154 & ~state.slice130;
		state.slice130 = state.slice162 ^ state.slice130;
		state.slice94 = state.slice130 ^ state.slice94;
		state.slice156 = state.slice154 & state.slice156;
		state.slice156 = state.slice158 ^ state.slice156;
		state.slice156 = state.slice121 & ~state.slice156;
		state.slice156 = state.slice94 ^ state.slice156;
		// slice20 absorbs slice156 and is then combined with slice4, slice122 and slice12 into
		// many derived fields.
		state.slice20 = state.slice156 ^ state.slice20;
		state.slice156 = state.slice20 | state.slice4;
		state.slice94 = state.slice20 & ~state.slice122;
		state.slice158 = state.slice20 ^ state.slice4;
		state.slice130 = state.slice158 & ~state.slice122;
		state.slice130 = state.slice20 ^ state.slice130;
		state.slice130 = state.slice12 & ~state.slice130;
		state.slice162 = state.slice158 & ~state.slice122;
		state.slice162 = state.slice156 ^ state.slice162;
		state.slice162 = state.slice12 & ~state.slice162;
		state.slice156 = state.slice158 & ~state.slice122;
		state.slice156 = state.slice4 ^ state.slice156;
		state.slice147 = state.slice156 ^ state.slice147;
		state.slice94 = state.slice158 ^ state.slice94;
		state.slice94 = state.slice12 & state.slice94;
		state.slice156 = state.slice122 | state.slice158;
		state.slice156 = state.slice20 ^ state.slice156;
		state.slice162 = state.slice156 ^ state.slice162;
		// (slice122 OR slice158) XOR slice158 is slice122 AND NOT slice158, where slice158 still
		// holds slice20 XOR slice4. The next two steps split this value by slice12: slice158 takes
		// the lanes where slice12 is 1, and slice156 takes those where it is 0. slice158 must be
		// set first, since the following statement overwrites slice156.
		state.slice156 = state.slice122 | state.slice158;
		state.slice156 = state.slice158 ^ state.slice156;
		state.slice158 = state.slice156 & state.slice12;
		state.slice156 = state.slice156 & ~state.slice12;
		state.slice16 = state.slice4 & ~state.slice20;
		state.slice58 = state.slice122 | state.slice16;
		state.slice72 = state.slice12 & ~state.slice16;
		state.slice158 = state.slice16 ^ state.slice158;
		state.slice158 = state.slice36 | state.slice158;
		state.slice28 = state.slice16 & ~state.slice122;
		state.slice123 = state.slice122 | state.slice20;
		state.slice145 = state.slice4 & state.slice20;
		state.slice123 = state.slice145 ^ state.slice123;
		state.slice94 = state.slice123 ^ state.slice94;
		state.slice158 = state.slice94 ^ state.slice158;
		state.slice94 = state.slice20 & ~state.slice4;
		state.slice123 = state.slice94 & ~state.slice122;
		state.slice123 = state.slice16 ^ state.slice123;
		state.slice72 = state.slice123 ^ state.slice72;
		state.slice72 = state.slice36 | state.slice72;
		state.slice72 = state.slice162 ^ state.slice72;
		// slice162 and slice72 split on slice124: slice162 = slice124 AND NOT slice72, and then
		// slice72 = slice72 AND NOT slice124. The first statement reads slice72 before the second
		// rewrites it.
		state.slice162 = state.slice124 & ~state.slice72;
		state.slice72 = state.slice72 & ~state.slice124;
		state.slice123 = state.slice12 & ~state.slice94;
		state.slice123 = state.slice28 ^ state.slice123;
		state.slice123 = state.slice123 & ~state.slice36;
		state.slice58 = state.slice94 ^ state.slice58;
		state.slice130 = state.slice58 ^ state.slice130;
		state.slice123 = state.slice130 ^ state.slice123;
		state.slice130 = state.slice124 | state.slice123;
		state.slice130 = state.slice158 ^ state.slice130;
		// slice11 absorbs slice130, which is slice158 XOR (slice124 OR slice123). slice123 is then
		// turned into slice158 XOR (slice123 AND slice124) and XORed with slice75.
		state.slice11 = state.slice130 ^ state.slice11;
		state.slice123 = state.slice123 & state.slice124;
		state.slice123 = state.slice158 ^ state.slice123;
		state.slice123 = state.slice123 ^ state.slice75;
		state.slice156 = state.slice94 ^ state.slice156;
		state.slice156 = state.slice36 | state.slice156;
		state.slice156 = state.slice147 ^ state.slice156;
		state.slice72 = state.slice156 ^ state.slice72;
		// slice53 and slice63 absorb results here. Both were read as selectors earlier, so those
		// reads saw their incoming values.
		state.slice53 = state.slice72 ^ state.slice53;
		state.slice162 = state.slice156 ^ state.slice162;
		state.slice63 = state.slice162 ^ state.slice63;
		state.slice101 = state.slice154 & ~state.slice101;
		state.slice101 = state.slice82 ^ state.slice101;
		state.slice100 = state.slice101 ^ state.slice100;
		state.slice100 = state.slice121 & ~state.slice100;
		state.slice100 = state.slice99 ^ state.slice100;
		// slice132 absorbs slice100 and is then masked with slice92, slice122, slice56 and
		// slice36.
		state.slice132 = state.slice100 ^ state.slice132;
		state.slice100 = state.slice132 | state.slice92;
		state.slice99 = state.slice132 & ~state.slice122;
		state.slice101 = state.slice132 & ~state.slice122;
		state.slice82 = state.slice101 & state.slice56;
		state.slice101 = state.slice101 & state.slice56;
		state.slice162 = state.slice56 | state.slice132;
		state.slice162 = state.slice162 & ~state.slice36;
		state.slice156 = state.slice122 | state.slice132;
		state.slice72 = state.slice56 & ~state.slice156;
		state.slice156 = state.slice56 & state.slice156;
		state.slice77 = state.slice154 & state.slice77;
		state.slice77 = state.slice107 ^ state.slice77;
		state.slice77 = state.slice75 & ~state.slice77;
		state.slice77 = state.slice153 ^ state.slice77;
		state.slice77 = state.slice121 & ~state.slice77;
		state.slice77 = state.slice8 ^ state.slice77;
		// slice135 absorbs slice77. From here, slice135, slice2, slice26 and slice34 drive a block
		// whose results are folded into slice45, slice39, slice33 and slice134.
		state.slice135 = state.slice77 ^ state.slice135;
		state.slice77 = state.slice135 & ~state.slice2;
		state.slice77 = state.slice77 & ~state.slice149;
		// slice8 is reused for slice135 OR slice26 and is read several times before its next
		// reassignment.
		state.slice8 = state.slice135 | state.slice26;
		state.slice153 = state.slice2 | state.slice8;
		state.slice153 = state.slice8 ^ state.slice153;
		state.slice153 = state.slice34 & state.slice153;
		state.slice107 = state.slice8 & ~state.slice2;
		state.slice107 = state.slice135 ^ state.slice107;
		state.slice147 = state.slice34 & state.slice107;
		state.slice107 = state.slice107 & ~state.slice34;
		state.slice94 = state.slice8 & ~state.slice2;
		state.slice158 = state.slice8 & ~state.slice2;
		state.slice130 = state.slice8 & ~state.slice26;
		state.slice58 = state.slice2 | state.slice130;
		state.slice58 = state.slice135 ^ state.slice58;
		state.slice130 = state.slice2 | state.slice130;
		state.slice130 = state.slice130 | state.slice34;
		state.slice28 = state.slice135 & ~state.slice26;
		state.slice16 = state.slice28 & ~state.slice2;
		state.slice16 = state.slice26 ^ state.slice16;
		state.slice28 = state.slice28 & ~state.slice2;
		state.slice145 = state.slice135 & ~state.slice2;
		state.slice67 = state.slice135 ^ state.slice26;
		state.slice155 = state.slice67 & ~state.slice2;
		state.slice48 = state.slice34 | state.slice155;
		state.slice48 = state.slice58 ^ state.slice48;
		state.slice155 = state.slice155 & ~state.slice34;
		state.slice155 = state.slice16 ^ state.slice155;
		state.slice158 = state.slice67 ^ state.slice158;
		state.slice158 = state.slice158 & ~state.slice34;
		state.slice158 = state.slice58 ^ state.slice158;
		state.slice158 = state.slice158 | state.slice105;
		state.slice107 = state.slice67 ^ state.slice107;
		state.slice28 = state.slice67 ^ state.slice28;
		state.slice16 = state.slice34 & state.slice28;
		state.slice16 = state.slice105 | state.slice16;
		state.slice16 = state.slice48 ^ state.slice16;
		state.slice28 = state.slice34 & ~state.slice28;
		state.slice28 = state.slice58 ^ state.slice28;
		state.slice158 = state.slice28 ^ state.slice158;
		state.slice28 = state.slice135 & ~state.slice2;
		state.slice28 = state.slice135 ^ state.slice28;
		state.slice58 = state.slice28 & ~state.slice34;
		state.slice153 = state.slice28 ^ state.slice153;
		state.slice48 = state.slice2 | state.slice135;
		state.slice48 = state.slice8 ^ state.slice48;
		state.slice48 = state.slice48 | state.slice34;
		state.slice48 = state.slice2 ^ state.slice48;
		state.slice48 = state.slice105 | state.slice48;
		state.slice48 = state.slice107 ^ state.slice48;
		state.slice107 = state.slice135 & state.slice26;
		state.slice8 = state.slice26 & ~state.slice107;
		state.slice8 = state.slice2 | state.slice8;
		state.slice103 = state.slice107 ^ state.slice2;
		state.slice147 = state.slice103 ^ state.slice147;
		state.slice147 = state.slice147 & ~state.slice105;
		state.slice58 = state.slice107 ^ state.slice58;
		state.slice58 = state.slice58 & ~state.slice105;
		state.slice107 = state.slice26 & ~state.slice135;
		state.slice85 = state.slice107 & ~state.slice34;
		state.slice85 = state.slice28 ^ state.slice85;
		state.slice85 = state.slice85 & ~state.slice105;
		state.slice85 = state.slice153 ^ state.slice85;
		state.slice85 = state.slice10 & ~state.slice85;
		state.slice153 = state.slice107 & ~state.slice2;
		state.slice130 = state.slice153 ^ state.slice130;
		state.slice130 = state.slice10 & state.slice130;
		state.slice130 = state.slice158 ^ state.slice130;
		state.slice45 = state.slice130 ^ state.slice45;
		state.slice8 = state.slice107 ^ state.slice8;
		state.slice8 = state.slice34 & ~state.slice8;
		state.slice8 = state.slice67 ^ state.slice8;
		state.slice147 = state.slice8 ^ state.slice147;
		state.slice85 = state.slice147 ^ state.slice85;
		state.slice39 = state.slice85 ^ state.slice39;
		// With slice39 updated, slice85 = slice39 AND slice63 and slice147 = slice39 AND NOT
		// slice63. slice8 becomes (slice39 AND NOT slice63) XOR slice63, which equals slice39 OR
		// slice63: slice39 = 1, slice63 = 0 gives 1, and slice39 = 0, slice63 = 1 gives 0 XOR 1 =
		// 1.
		state.slice85 = state.slice39 & state.slice63;
		state.slice147 = state.slice39 & ~state.slice63;
		state.slice8 = state.slice39 & ~state.slice63;
		state.slice8 = state.slice63 ^ state.slice8;
		state.slice94 = state.slice107 ^ state.slice94;
		state.slice94 = state.slice94 & ~state.slice34;
		state.slice94 = state.slice103 ^ state.slice94;
		state.slice58 = state.slice94 ^ state.slice58;
		state.slice58 = state.slice10 & ~state.slice58;
		state.slice58 = state.slice48 ^ state.slice58;
		state.slice33 = state.slice58 ^ state.slice33;
		state.slice107 = state.slice107 ^ state.slice2;
		state.slice107 = state.slice34 & ~state.slice107;
		state.slice107 = state.slice2 ^ state.slice107;
		state.slice107 = state.slice107 | state.slice105;
		state.slice107 = state.slice155 ^ state.slice107;
		state.slice107 = state.slice10 & state.slice107;
		state.slice107 = state.slice16 ^ state.slice107;
		state.slice134 = state.slice107 ^ state.slice134;
		// slice0 is reassigned here for the first time. Every earlier read of slice0, as a mask,
		// XOR term or OR term, saw its incoming value, so this group cannot move earlier. slice129
		// then absorbs the result.
		state.slice0 = state.slice109 & ~state.slice0;
		state.slice0 = state.slice131 ^ state.slice0;
		state.slice0 = state.slice62 & ~state.slice0;
		state.slice0 = state.slice71 ^ state.slice0;
		state.slice129 = state.slice0 ^ state.slice129;
		state.slice167 = state.slice129 ^ state.slice167;
		state.slice167 = state.slice167 | state.slice19;
		state.slice0 = state.slice154 & state.slice129;
		// slice71 = slice161 AND slice129. Many AND-NOT forms against slice154 and slice19 then
		// build the terms that are finally folded into slice24.
		state.slice71 = state.slice161 & state.slice129;
		state.slice62 = state.slice129 & ~state.slice71;
		state.slice131 = state.slice154 & ~state.slice62;
		state.slice131 = state.slice62 ^ state.slice131;
		state.slice131 = state.slice131 | state.slice19;
		state.slice62 = state.slice154 & ~state.slice71;
		state.slice62 = state.slice71 ^ state.slice62;
		state.slice62 = state.slice62 & ~state.slice19;
		state.slice109 = state.slice19 & ~state.slice71;
		state.slice107 = state.slice154 & ~state.slice71;
		state.slice16 = state.slice19 & state.slice71;
		state.slice155 = state.slice154 & ~state.slice71;
		state.slice58 = state.slice154 & state.slice71;
		state.slice58 = state.slice129 ^ state.slice58;
		state.slice102 = state.slice58 ^ state.slice102;
		state.slice102 = state.slice117 & state.slice102;
		state.slice62 = state.slice58 ^ state.slice62;
		state.slice48 = state.slice129 & ~state.slice161;
		state.slice94 = state.slice154 & state.slice48;
		state.slice94 = state.slice48 ^ state.slice94;
		state.slice109 = state.slice94 ^ state.slice109;
		state.slice109 = state.slice117 & ~state.slice109;
		state.slice94 = state.slice94 & ~state.slice19;
		state.slice103 = state.slice154 & state.slice48;
		state.slice103 = state.slice161 ^ state.slice103;
		state.slice128 = state.slice103 ^ state.slice128;
		state.slice128 = state.slice117 & ~state.slice128;
		state.slice128 = state.slice94 ^ state.slice128;
		state.slice128 = state.slice75 & ~state.slice128;
		state.slice0 = state.slice48 ^ state.slice0;
		state.slice167 = state.slice0 ^ state.slice167;
		state.slice167 = state.slice117 & ~state.slice167;
		state.slice0 = state.slice154 & state.slice48;
		state.slice0 = state.slice71 ^ state.slice0;
		state.slice16 = state.slice0 ^ state.slice16;
		state.slice16 = state.slice117 & ~state.slice16;
		state.slice16 = state.slice62 ^ state.slice16;
		state.slice62 = state.slice19 & ~state.slice0;
		state.slice62 = state.slice58 ^ state.slice62;
		state.slice167 = state.slice62 ^ state.slice167;
		state.slice167 = state.slice75 & state.slice167;
		state.slice62 = state.slice129 & ~state.slice19;
		state.slice58 = state.slice161 ^ state.slice129;
		state.slice71 = state.slice154 & ~state.slice58;
		state.slice94 = state.slice58 ^ state.slice154;
		state.slice131 = state.slice94 ^ state.slice131;
		state.slice94 = state.slice154 & ~state.slice58;
		state.slice94 = state.slice48 ^ state.slice94;
		state.slice94 = state.slice94 ^ state.slice19;
		state.slice107 = state.slice58 ^ state.slice107;
		state.slice160 = state.slice107 ^ state.slice160;
		state.slice102 = state.slice160 ^ state.slice102;
		state.slice102 = state.slice75 & ~state.slice102;
		state.slice160 = state.slice19 & ~state.slice129;
		state.slice160 = state.slice0 ^ state.slice160;
		state.slice160 = state.slice117 & state.slice160;
		state.slice0 = state.slice129 | state.slice161;
		state.slice155 = state.slice0 ^ state.slice155;
		state.slice62 = state.slice155 ^ state.slice62;
		state.slice160 = state.slice62 ^ state.slice160;
		state.slice167 = state.slice160 ^ state.slice167;
		// slice24 absorbs slice167 and is not reassigned afterwards. The remaining statements
		// combine it with slice86, slice76, slice2, slice135, slice149, slice40 and slice32.
		state.slice24 = state.slice167 ^ state.slice24;
		state.slice167 = state.slice24 & ~state.slice86;
		state.slice167 = state.slice24 ^ state.slice167;
		state.slice167 = state.slice76 | state.slice167;
		state.slice160 = state.slice24 ^ state.slice2;
		state.slice62 = state.slice135 & state.slice160;
		state.slice62 = state.slice2 ^ state.slice62;
		state.slice155 = state.slice160 ^ state.slice135;
		state.slice107 = state.slice149 | state.slice160;
		state.slice58 = state.slice135 & state.slice160;
		state.slice48 = state.slice135 & state.slice24;
		state.slice103 = state.slice2 | state.slice24;
		state.slice103 = state.slice135 & ~state.slice103;
		state.slice103 = state.slice103 & ~state.slice149;
		state.slice67 = state.slice24 & state.slice2;
		state.slice130 = state.slice135 & state.slice67;
		state.slice130 = state.slice67 ^ state.slice130;
		state.slice107 = state.slice130 ^ state.slice107;
		state.slice107 = state.slice40 & ~state.slice107;
		state.slice107 = state.slice32 | state.slice107;
		state.slice130 = state.slice130 & ~state.slice149;
		state.slice158 = state.slice149 | state.slice67;
		state.slice158 = state.slice155 ^ state.slice158;
		state.slice67 = state.slice67 & ~state.slice149;
		state.slice67 = state.slice62 ^ state.slice67;
		state.slice67 = state.slice40 & ~state.slice67;
		state.slice155 = state.slice24 & ~state.slice159;
		state.slice153 = state.slice155 ^ state.slice86;
		state.slice153 = state.slice153 & ~state.slice76;
		state.slice28 = state.slice86 | state.slice155;
		state.slice28 = state.slice155 ^ state.slice28;
		state.slice153 = state.slice28 ^ state.slice153;
		state.slice28 = state.slice155 & ~state.slice86;
		state.slice81 = state.slice159 | state.slice155;
		state.slice64 = state.slice81 & ~state.slice86;
		state.slice18 = state.slice81 ^ state.slice86;
		state.slice119 = state.slice76 | state.slice18;
		state.slice119 = state.slice64 ^ state.slice119;
		state.slice119 = state.slice119 & ~state.slice32;
		state.slice81 = state.slice81 & ~state.slice86;
		state.slice140 = state.slice24 & ~state.slice86;
		state.slice95 = state.slice86 | state.slice24;
		state.slice97 = state.slice24 & ~state.slice86;
		state.slice74 = state.slice2 & ~state.slice24;
		state.slice103 = state.slice74 ^ state.slice103;
		state.slice67 = state.slice103 ^ state.slice67;
		state.slice67 = state.slice67 & ~state.slice32;
		state.slice103 = state.slice135 & state.slice74;
		state.slice103 = state.slice103 & ~state.slice149;
		state.slice120 = state.slice149 & state.slice74;
		state.slice74 = state.slice2 & ~state.slice74;
		state.slice58 = state.slice74 ^ state.slice58;
		state.slice25 = state.slice135 & ~state.slice74;
		state.slice25 = state.slice160 ^ state.slice25;
		state.slice25 = state.slice149 | state.slice25;
		state.slice48 = state.slice74 ^ state.slice48;
		state.slice74 = state.slice135 & ~state.slice24;
		state.slice130 = state.slice74 ^ state.slice130;
		state.slice130 = state.slice40 & ~state.slice130;
		state.slice130 = state.slice158 ^ state.slice130;
		state.slice67 = state.slice130 ^ state.slice67;
		// slice67 is assigned as a chain XORed with slice19 and is not written again. The next
		// statements split it against slice123.
		state.slice67 = state.slice67 ^ state.slice19;
		// These steps build combinations of slice67 and slice123. slice130 = slice67 AND NOT
		// slice123, slice158 = slice123 AND NOT slice67, and slice74 and slice171 = slice67 AND
		// slice123. slice136 = slice123 XOR (slice67 AND NOT slice123), which is slice67 OR
		// slice123.
		state.slice130 = state.slice67 & ~state.slice123;
		state.slice158 = state.slice67 & state.slice123;
		state.slice158 = state.slice123 ^ state.slice158;
		state.slice74 = state.slice67 & state.slice123;
		state.slice136 = state.slice67 & ~state.slice123;
		state.slice136 = state.slice123 ^ state.slice136;
		state.slice171 = state.slice67 & state.slice123;
		state.slice83 = state.slice24 ^ state.slice159;
		state.slice97 = state.slice83 ^ state.slice97;
		state.slice170 = state.slice97 & ~state.slice76;
		state.slice170 = state.slice32 | state.slice170;
		state.slice83 = state.slice83 ^ state.slice86;
		state.slice49 = state.slice83 ^ state.slice49;
		state.slice83 = state.slice159 & ~state.slice24;
		state.slice168 = state.slice86 | state.slice83;
		state.slice93 = state.slice168 ^ state.slice93;
		state.slice168 = state.slice93 & ~state.slice32;
		state.slice168 = state.slice93 ^ state.slice168;
		state.slice168 = state.slice164 & ~state.slice168;
		state.slice140 = state.slice83 ^ state.slice140;
		state.slice167 = state.slice140 ^ state.slice167;
		state.slice167 = state.slice32 | state.slice167;
		state.slice167 = state.slice49 ^ state.slice167;
		state.slice168 = state.slice167 ^ state.slice168;
		// slice41, used earlier as a mask, absorbs slice168 here. The earlier mask reads all saw
		// the value it had before this update.
		state.slice41 = state.slice168 ^ state.slice41;
		state.slice140 = state.slice76 & ~state.slice140;
		state.slice140 = state.slice32 | state.slice140;
		state.slice81 = state.slice83 ^ state.slice81;
		state.slice168 = state.slice83 ^ state.slice86;
		state.slice168 = state.slice76 & ~state.slice168;
		state.slice168 = state.slice97 ^ state.slice168;
		state.slice140 = state.slice168 ^ state.slice140;
		state.slice28 = state.slice83 ^ state.slice28;
		state.slice98 = state.slice28 ^ state.slice98;
		state.slice170 = state.slice98 ^ state.slice170;
		state.slice83 = state.slice159 & ~state.slice83;
		state.slice1 = state.slice83 ^ state.slice1;
		state.slice1 = state.slice76 & state.slice1;
		state.slice1 = state.slice64 ^ state.slice1;
		state.slice119 = state.slice1 ^ state.slice119;
		state.slice119 = state.slice119 & ~state.slice164;
		state.slice119 = state.slice140 ^ state.slice119;
		// slice154 absorbs slice119 after many reads as a selector. The block below combines the
		// new slice154 with slice67, slice123 and slice33.
		state.slice154 = state.slice119 ^ state.slice154;
		state.slice119 = state.slice123 & ~state.slice154;
		state.slice74 = state.slice119 ^ state.slice74;
		// slice119 is reused for slice154 XOR slice123. slice1 and slice64 each XOR the shared
		// term slice67 AND slice119 with slice154 or slice123 respectively, and slice98 takes the
		// term itself before a further XOR.
		state.slice119 = state.slice154 ^ state.slice123;
		state.slice1 = state.slice67 & state.slice119;
		state.slice1 = state.slice154 ^ state.slice1;
		state.slice64 = state.slice67 & state.slice119;
		state.slice64 = state.slice123 ^ state.slice64;
		state.slice98 = state.slice67 & state.slice119;
		state.slice28 = state.slice33 & ~state.slice154;
		state.slice168 = state.slice154 & state.slice123;
		state.slice97 = state.slice67 & ~state.slice168;
		state.slice167 = state.slice123 & ~state.slice168;
		state.slice167 = state.slice67 & ~state.slice167;
		state.slice49 = state.slice33 & state.slice154;
		// slice93 = slice154 OR slice123 feeds several new fields through AND, AND NOT and XOR
		// with slice67. slice97 and slice171 fold it into values they already hold.
		state.slice93 = state.slice154 | state.slice123;
		state.slice60 = state.slice67 & state.slice93;
		state.slice60 = state.slice119 ^ state.slice60;
		state.slice171 = state.slice93 ^ state.slice171;
		state.slice6 = state.slice67 & ~state.slice93;
		state.slice172 = state.slice67 & state.slice93;
		state.slice172 = state.slice123 ^ state.slice172;
		state.slice173 = state.slice93 ^ state.slice67;
		state.slice97 = state.slice93 ^ state.slice97;
		state.slice174 = state.slice93 & ~state.slice123;
		state.slice174 = state.slice67 & ~state.slice174;
		state.slice175 = state.slice67 & ~state.slice93;
		state.slice175 = state.slice154 ^ state.slice175;
		// slice176 = slice154 AND NOT slice123 is read by slice98, slice177 and slice167. It is
		// then turned into slice93 XOR (slice67 AND slice176).
		state.slice176 = state.slice154 & ~state.slice123;
		state.slice98 = state.slice176 ^ state.slice98;
		state.slice177 = state.slice67 & state.slice176;
		state.slice167 = state.slice176 ^ state.slice167;
		state.slice176 = state.slice67 & state.slice176;
		state.slice176 = state.slice93 ^ state.slice176;
		state.slice95 = state.slice83 ^ state.slice95;
		state.slice83 = state.slice95 & ~state.slice76;
		state.slice83 = state.slice81 ^ state.slice83;
		state.slice83 = state.slice32 | state.slice83;
		state.slice95 = state.slice95 & ~state.slice76;
		state.slice95 = state.slice86 ^ state.slice95;
		state.slice95 = state.slice32 | state.slice95;
		state.slice95 = state.slice153 ^ state.slice95;
		state.slice95 = state.slice164 & state.slice95;
		state.slice95 = state.slice170 ^ state.slice95;
		// slice84 absorbs slice95, which combines chains gated by slice76, slice32 and slice164.
		state.slice84 = state.slice95 ^ state.slice84;
		// slice95 is reused for slice24 AND NOT slice2 and feeds slice170, slice81 and slice48 in
		// the final output chain.
		state.slice95 = state.slice24 & ~state.slice2;
		state.slice170 = state.slice135 & state.slice95;
		state.slice170 = state.slice95 ^ state.slice170;
		state.slice153 = state.slice40 & ~state.slice170;
		state.slice81 = state.slice149 | state.slice95;
		state.slice81 = state.slice48 ^ state.slice81;
		state.slice81 = state.slice40 & state.slice81;
		state.slice81 = state.slice170 ^ state.slice81;
		state.slice81 = state.slice32 | state.slice81;
		state.slice170 = state.slice135 & ~state.slice95;
		state.slice48 = state.slice2 | state.slice95;
		state.slice178 = state.slice48 ^ state.slice135;
		state.slice103 = state.slice178 ^ state.slice103;
		state.slice103 = state.slice40 & state.slice103;
		state.slice170 = state.slice48 ^ state.slice170;
		state.slice170 = state.slice170 & ~state.slice149;
		state.slice170 = state.slice58 ^ state.slice170;
		state.slice77 = state.slice48 ^ state.slice77;
		state.slice48 = state.slice135 & ~state.slice95;
		state.slice48 = state.slice95 ^ state.slice48;
		state.slice48 = state.slice48 & state.slice149;
		state.slice48 = state.slice160 ^ state.slice48;
		state.slice153 = state.slice48 ^ state.slice153;
		state.slice81 = state.slice153 ^ state.slice81;
		// slice15 absorbs slice81, which gathers the slice153 and slice48 terms gated by slice40,
		// slice149 and slice32.
		state.slice15 = state.slice81 ^ state.slice15;
		// The last four statements rebuild slice81 from slice24, slice86, slice155, slice76 and
		// slice18 without folding in its previous value. slice81 therefore leaves transform
		// holding this value, not the one just XORed into slice15.
		state.slice81 = state.slice24 & ~state.slice86;
		state.slice81 = state.slice155 ^ state.slice81;
		state.slice81 = state.slice76 | state.slice81;
		state.slice81 = state.slice18 ^ state.slice81;
	}

}
