/*
 * Runs one fixed, straight-line network of bitwise operations over the fields of the CipherState
 * that a RoundWorker is bound to when it is built. transform reads all of its inputs from those
 * shared fields and leaves all of its results there for whatever reads the state next. The body
 * uses only AND, OR, XOR and AND-NOT, with no shifts, loops or branches, so each bit position of
 * the words is an independent evaluation of the same network. Many fields serve both as results
 * and as scratch temporaries, so the order of the statements is part of what the step computes.
 */
package app.crypto.bitslice;

/**
 * Package-private and final, so only code in this package can create a worker, and the step cannot
 * be overridden; other code reaches it through BlockTransform.
 */
final class RoundWorker implements BlockTransform {
	/**
	 * The only instance state. It is assigned once by the constructor and never reassigned by
	 * transform, so every call on one worker acts on the same CipherState object.
	 */
	private CipherState state;

	RoundWorker( CipherState state ) {
		// Only the reference is kept. Any other holder of the same CipherState sees every write
		// made by transform, and transform sees theirs. A null argument is accepted here
		// and fails with a NullPointerException at the first field access in transform.
		this.state = state;
	}

	// One step of the bitsliced round, run on the shared cipher state; the block arguments are not read here.
	@Override
	public final void transform( byte[] src, byte[] dst ) {
		// Every operand is a field of the shared state, so the result depends entirely on the
		// field values present when transform is entered. With the next statement, slice160
		// becomes the XOR of the entry values of slice120, slice160 and slice25; in a bit lane
		// where those three are 1, 0 and 1, it ends as 0.
		state.slice160 = state.slice120 ^ state.slice160;
		state.slice160 = state.slice160 ^ state.slice25;
		state.slice148 = state.slice160 ^ state.slice148;
		// slice121 keeps its bit only where slice25 is set. The next statement XORs in slice150
		// while slice150 still holds its entry value, and slice150 is overwritten right after
		// that, so moving that read below the overwrite would change the result.
		state.slice121 = state.slice25 & state.slice121;
		state.slice121 = state.slice150 ^ state.slice121;
		state.slice150 = state.slice1 ^ state.slice55;
		// slice160 is reused as scratch for slice150 XOR slice39 once its earlier XOR result has
		// been folded into slice148.
		state.slice160 = state.slice150 ^ state.slice39;
		// The OR and the XOR that follows together leave slice39 AND NOT slice150. Per lane: 39=1
		// and 150=0 gives 1, then 1; 39=1 and 150=1 gives 1, then 0; 39=0 and 150=1 gives 1, then
		// 0. Here slice150 is already the new XOR of slice1 and slice55.
		state.slice120 = state.slice39 | state.slice150;
		state.slice120 = state.slice150 ^ state.slice120;
		state.slice73 = state.slice120 ^ state.slice73;
		// slice39 OR slice150 is computed again because slice120 was just consumed and
		// overwritten. The fresh copy is then masked by NOT slice63 before the XOR chain.
		state.slice120 = state.slice39 | state.slice150;
		state.slice120 = state.slice120 & ~state.slice63;
		state.slice120 = state.slice155 ^ state.slice120;
		state.slice145 = state.slice120 ^ state.slice145;
		state.slice120 = state.slice1 & ~state.slice39;
		state.slice120 = state.slice55 ^ state.slice120;
		state.slice120 = state.slice63 | state.slice120;
		state.slice120 = state.slice138 ^ state.slice120;
		state.slice120 = state.slice47 | state.slice120;
		// slice73 is read here with the value it accumulated a few statements earlier, before it
		// is reused as scratch for the slice1/slice17 term. Swapping this statement with the next
		// would feed the wrong value in.
		state.slice120 = state.slice73 ^ state.slice120;
		state.slice73 = state.slice1 ^ state.slice17;
		state.slice73 = state.slice73 & state.slice25;
		state.slice73 = state.slice147 ^ state.slice73;
		state.slice73 = state.slice63 & ~state.slice73;
		state.slice73 = state.slice121 ^ state.slice73;
		// slice99 and then slice26 absorb the new term by XOR. Right after, slice99 and slice73
		// are reused as scratch holding slice26 AND NOT slice42 and slice42 OR slice26, both taken
		// from the updated slice26.
		state.slice99 = state.slice73 ^ state.slice99;
		state.slice26 = state.slice99 ^ state.slice26;
		state.slice99 = state.slice26 & ~state.slice42;
		state.slice73 = state.slice42 | state.slice26;
		// slice147 starts as slice55 AND slice1. It is read by several later statements before it
		// is rewritten, so it acts as a shared subterm for that stretch.
		state.slice147 = state.slice55 & state.slice1;
		state.slice138 = state.slice147 & state.slice63;
		state.slice138 = state.slice141 ^ state.slice138;
		state.slice138 = state.slice138 & ~state.slice47;
		state.slice135 = state.slice147 ^ state.slice135;
		state.slice70 = state.slice135 ^ state.slice70;
		state.slice70 = state.slice47 | state.slice70;
		state.slice135 = state.slice147 & ~state.slice39;
		state.slice135 = state.slice150 ^ state.slice135;
		state.slice135 = state.slice63 | state.slice135;
		state.slice135 = state.slice160 ^ state.slice135;
		state.slice85 = state.slice135 ^ state.slice85;
		state.slice85 = state.slice85 | state.slice31;
		state.slice85 = state.slice72 ^ state.slice85;
		state.slice58 = state.slice85 ^ state.slice58;
		state.slice85 = state.slice42 & ~state.slice58;
		state.slice72 = state.slice26 & ~state.slice58;
		state.slice135 = state.slice39 | state.slice147;
		state.slice135 = state.slice91 ^ state.slice135;
		// The two statements together leave slice147 AND slice39 in slice91. With both bits set,
		// the AND-NOT gives 0 and the XOR gives 1; with slice147=1 and slice39=0, the AND-NOT
		// gives 1 and the XOR gives 0.
		state.slice91 = state.slice147 & ~state.slice39;
		state.slice91 = state.slice147 ^ state.slice91;
		state.slice150 = state.slice91 & ~state.slice63;
		state.slice150 = state.slice89 ^ state.slice150;
		state.slice138 = state.slice150 ^ state.slice138;
		state.slice138 = state.slice138 | state.slice31;
		state.slice138 = state.slice120 ^ state.slice138;
		state.slice60 = state.slice138 ^ state.slice60;
		state.slice138 = state.slice6 & state.slice60;
		state.slice120 = state.slice6 & ~state.slice60;
		state.slice120 = state.slice120 & state.slice14;
		state.slice120 = state.slice60 ^ state.slice120;
		state.slice111 = state.slice60 ^ state.slice111;
		state.slice150 = state.slice60 & ~state.slice38;
		// This statement and the next compute the same value, slice6 AND slice150, into slice89
		// and into slice150. From here slice150 is transformed further, while slice89 keeps the
		// plain product until it is combined with slice30 further down.
		state.slice89 = state.slice6 & state.slice150;
		state.slice150 = state.slice6 & state.slice150;
		state.slice150 = state.slice60 ^ state.slice150;
		state.slice161 = state.slice150 ^ state.slice161;
		state.slice150 = state.slice150 & ~state.slice14;
		state.slice150 = state.slice60 ^ state.slice150;
		state.slice141 = state.slice38 & ~state.slice60;
		state.slice155 = state.slice6 & state.slice141;
		state.slice155 = state.slice141 ^ state.slice155;
		state.slice155 = state.slice155 & ~state.slice14;
		state.slice141 = state.slice6 & state.slice141;
		state.slice141 = state.slice14 & ~state.slice141;
		state.slice141 = state.slice111 ^ state.slice141;
		state.slice111 = state.slice38 | state.slice60;
		state.slice106 = state.slice6 & ~state.slice111;
		state.slice138 = state.slice111 ^ state.slice138;
		state.slice138 = state.slice14 & ~state.slice138;
		// slice111 holds slice38 OR slice60 here, so masking it with NOT slice60 reduces to
		// slice38 AND NOT slice60. A lane with slice38=1 and slice60=1 gives 1, then 0; one with
		// slice38=1 and slice60=0 keeps 1.
		state.slice132 = state.slice111 & ~state.slice60;
		state.slice132 = state.slice6 & ~state.slice132;
		state.slice132 = state.slice111 ^ state.slice132;
		state.slice111 = state.slice38 & state.slice60;
		state.slice97 = state.slice111 ^ state.slice6;
		state.slice97 = state.slice14 | state.slice97;
		// slice111 was just set to slice38 AND slice60, so this yields slice60 AND NOT slice38. A
		// lane with both bits set gives 0; one with slice60=1 and slice38=0 gives 1.
		state.slice108 = state.slice60 & ~state.slice111;
		state.slice110 = state.slice6 & ~state.slice108;
		state.slice66 = state.slice110 & state.slice14;
		state.slice110 = state.slice14 | state.slice110;
		// slice159 is read here, and again in the XOR a few statements later, while it still has
		// its entry value. Only after those reads is it reused as slice38 XOR slice60.
		state.slice110 = state.slice159 ^ state.slice110;
		state.slice108 = state.slice6 & ~state.slice108;
		state.slice108 = state.slice111 ^ state.slice108;
		state.slice97 = state.slice108 ^ state.slice97;
		state.slice92 = state.slice111 ^ state.slice92;
		state.slice92 = state.slice14 & state.slice92;
		state.slice92 = state.slice159 ^ state.slice92;
		state.slice159 = state.slice38 ^ state.slice60;
		state.slice136 = state.slice6 & ~state.slice159;
		state.slice136 = state.slice111 ^ state.slice136;
		state.slice138 = state.slice136 ^ state.slice138;
		// After this statement slice159 holds slice38 XOR slice60 XOR slice6, so a lane is 1 when
		// exactly one or all three of those bits are set.
		state.slice159 = state.slice159 ^ state.slice6;
		state.slice66 = state.slice159 ^ state.slice66;
		state.slice157 = state.slice91 ^ state.slice157;
		state.slice157 = state.slice47 | state.slice157;
		state.slice157 = state.slice109 ^ state.slice157;
		state.slice157 = state.slice157 & ~state.slice31;
		state.slice157 = state.slice145 ^ state.slice157;
		state.slice10 = state.slice157 ^ state.slice10;
		// slice147 still holds slice55 AND slice1 from earlier, so this gives slice55 AND NOT
		// slice1. The lane slice55=1, slice1=1 gives 0; the lane slice55=1, slice1=0 gives 1.
		state.slice147 = state.slice55 & ~state.slice147;
		state.slice147 = state.slice39 | state.slice147;
		state.slice147 = state.slice154 ^ state.slice147;
		state.slice154 = state.slice63 & ~state.slice147;
		state.slice154 = state.slice160 ^ state.slice154;
		state.slice64 = state.slice154 ^ state.slice64;
		state.slice147 = state.slice147 & ~state.slice63;
		state.slice147 = state.slice135 ^ state.slice147;
		state.slice70 = state.slice147 ^ state.slice70;
		state.slice70 = state.slice70 & ~state.slice31;
		state.slice70 = state.slice64 ^ state.slice70;
		state.slice8 = state.slice70 ^ state.slice8;
		// The updated slice8 and slice32 fan out into several scratch fields. slice64, slice154
		// and slice157 each get slice8 AND slice32, and slice70, slice160 and slice145 get slice8
		// AND NOT slice32. These copies start equal and diverge only through later statements.
		state.slice70 = state.slice8 & ~state.slice32;
		state.slice64 = state.slice8 & state.slice32;
		// slice147 and slice135 both receive slice64 AND NOT slice24. Each is then combined with
		// different terms, so the two are no longer one value in two places.
		state.slice147 = state.slice64 & ~state.slice24;
		state.slice135 = state.slice64 & ~state.slice24;
		state.slice154 = state.slice8 & state.slice32;
		state.slice160 = state.slice8 & ~state.slice32;
		// slice32 XOR (slice8 AND NOT slice32) equals slice8 OR slice32, because the two XOR
		// inputs are never 1 in the same lane. Only the lane where both bits are 0 stays 0.
		state.slice160 = state.slice32 ^ state.slice160;
		state.slice157 = state.slice8 & state.slice32;
		state.slice145 = state.slice8 & ~state.slice32;
		// This chain XOR-accumulates through slice126 and slice151 into slice30. The updated
		// slice30 then drives the long run of ORs and AND-NOTs that follows.
		state.slice109 = state.slice9 & ~state.slice1;
		state.slice126 = state.slice109 ^ state.slice126;
		state.slice126 = state.slice126 & ~state.slice63;
		state.slice126 = state.slice121 ^ state.slice126;
		state.slice151 = state.slice126 ^ state.slice151;
		state.slice30 = state.slice151 ^ state.slice30;
		state.slice89 = state.slice30 | state.slice89;
		state.slice89 = state.slice120 ^ state.slice89;
		state.slice132 = state.slice30 | state.slice132;
		state.slice132 = state.slice108 ^ state.slice132;
		state.slice155 = state.slice30 | state.slice155;
		state.slice155 = state.slice97 ^ state.slice155;
		state.slice143 = state.slice30 ^ state.slice143;
		// slice97 = slice0 OR slice30. The next statement turns it into slice0 AND NOT slice30,
		// since masking the OR with NOT slice30 leaves only the lanes where slice0 alone is set.
		state.slice97 = state.slice0 | state.slice30;
		state.slice108 = state.slice97 & ~state.slice30;
		state.slice120 = state.slice54 & ~state.slice108;
		state.slice120 = state.slice0 ^ state.slice120;
		state.slice151 = state.slice54 & ~state.slice97;
		state.slice151 = state.slice97 ^ state.slice151;
		state.slice126 = state.slice54 & ~state.slice97;
		// slice121 takes slice0 AND slice30. slice91, slice159 and slice136 each start from
		// slice54 AND that product before their own XORs, so the product is recomputed for each
		// rather than shared.
		state.slice121 = state.slice0 & state.slice30;
		state.slice91 = state.slice54 & state.slice121;
		state.slice91 = state.slice0 ^ state.slice91;
		state.slice159 = state.slice54 & state.slice121;
		state.slice136 = state.slice54 & state.slice121;
		state.slice136 = state.slice30 ^ state.slice136;
		// slice81 = slice0 AND NOT slice30 is read as a shared subterm by the statements that
		// follow, which fold it into slice126, slice119, slice77, slice87, slice96 and slice163.
		state.slice81 = state.slice0 & ~state.slice30;
		state.slice126 = state.slice81 ^ state.slice126;
		state.slice119 = state.slice54 & state.slice81;
		state.slice77 = state.slice81 ^ state.slice54;
		state.slice87 = state.slice54 & state.slice81;
		state.slice87 = state.slice30 ^ state.slice87;
		state.slice96 = state.slice54 & state.slice81;
		state.slice163 = state.slice54 & state.slice81;
		state.slice163 = state.slice121 ^ state.slice163;
		// Overwriting slice81 with slice54 AND slice81 has to come after every statement above
		// that reads the unmasked slice0 AND NOT slice30, because those readers need the value
		// before the mask.
		state.slice81 = state.slice54 & state.slice81;
		state.slice111 = state.slice111 & ~state.slice30;
		state.slice111 = state.slice106 ^ state.slice111;
		state.slice106 = state.slice54 & state.slice30;
		state.slice106 = state.slice121 ^ state.slice106;
		// slice164 is the mirror term, slice30 AND NOT slice0. It is folded into slice119 before
		// it is narrowed by slice54.
		state.slice164 = state.slice30 & ~state.slice0;
		state.slice119 = state.slice164 ^ state.slice119;
		state.slice164 = state.slice54 & state.slice164;
		state.slice138 = state.slice30 | state.slice138;
		state.slice138 = state.slice141 ^ state.slice138;
		state.slice141 = state.slice54 & state.slice30;
		state.slice141 = state.slice0 ^ state.slice141;
		state.slice161 = state.slice161 & ~state.slice30;
		state.slice161 = state.slice92 ^ state.slice161;
		state.slice110 = state.slice110 & ~state.slice30;
		state.slice110 = state.slice66 ^ state.slice110;
		// slice66 is reused as slice0 XOR slice30 after its earlier value was folded into
		// slice110. The next three statements read this XOR before slice66 itself is narrowed to
		// slice0 XOR (slice54 AND NOT (slice0 XOR slice30)).
		state.slice66 = state.slice0 ^ state.slice30;
		state.slice92 = state.slice54 & ~state.slice66;
		state.slice164 = state.slice66 ^ state.slice164;
		state.slice96 = state.slice66 ^ state.slice96;
		state.slice66 = state.slice54 & ~state.slice66;
		state.slice66 = state.slice0 ^ state.slice66;
		state.slice150 = state.slice150 & ~state.slice30;
		state.slice150 = state.slice83 ^ state.slice150;
		// slice67 and slice122 are read here with their entry values. A few statements later both
		// are overwritten with slice40 OR slice24, so their old contents have to be consumed
		// first.
		state.slice67 = state.slice109 ^ state.slice67;
		state.slice122 = state.slice67 ^ state.slice122;
		state.slice95 = state.slice122 ^ state.slice95;
		state.slice95 = state.slice33 & ~state.slice95;
		state.slice95 = state.slice13 ^ state.slice95;
		state.slice40 = state.slice95 ^ state.slice40;
		// slice95 and slice13 both get slice24 AND NOT slice40, and slice122 and slice67 both get
		// slice40 OR slice24. Each pair is built from the freshly updated slice40.
		state.slice95 = state.slice24 & ~state.slice40;
		state.slice13 = state.slice24 & ~state.slice40;
		state.slice122 = state.slice40 | state.slice24;
		state.slice67 = state.slice40 | state.slice24;
		// (slice17 OR slice1) XOR slice1 reduces to slice17 AND NOT slice1. The lane slice17=1,
		// slice1=1 gives 1, then 0; the lane slice17=1, slice1=0 gives 1, then 1.
		state.slice109 = state.slice17 | state.slice1;
		state.slice109 = state.slice1 ^ state.slice109;
		state.slice109 = state.slice109 & state.slice25;
		state.slice109 = state.slice156 ^ state.slice109;
		state.slice90 = state.slice109 ^ state.slice90;
		state.slice90 = state.slice33 & ~state.slice90;
		state.slice90 = state.slice148 ^ state.slice90;
		state.slice12 = state.slice90 ^ state.slice12;
		// slice2 is read here with its entry value and is updated only much later. Terms built
		// from slice2 here therefore see a different value than the terms built after that update.
		state.slice104 = state.slice104 & ~state.slice2;
		state.slice104 = state.slice139 ^ state.slice104;
		state.slice80 = state.slice104 ^ state.slice80;
		state.slice80 = state.slice56 | state.slice80;
		state.slice80 = state.slice124 ^ state.slice80;
		state.slice37 = state.slice80 ^ state.slice37;
		// slice37, updated just above, gates a run of terms. Each statement of the form field =
		// slice37 AND X, or slice37 AND NOT X, keeps only lanes where slice37 is set, and the XOR
		// that follows adds a partner field. So in lanes where slice37 is 0, the result is just
		// the partner.
		state.slice68 = state.slice37 & state.slice68;
		state.slice68 = state.slice18 ^ state.slice68;
		state.slice68 = state.slice68 | state.slice61;
		// This reads slice75 while it still holds its entry value. No statement between here and
		// the later rewrite of slice75 writes it, so both of its slice37 products start from that
		// same value.
		state.slice18 = state.slice37 & state.slice75;
		state.slice18 = state.slice65 ^ state.slice18;
		state.slice18 = state.slice130 | state.slice18;
		state.slice140 = state.slice37 & state.slice140;
		state.slice140 = state.slice94 ^ state.slice140;
		state.slice78 = state.slice37 & ~state.slice78;
		state.slice78 = state.slice128 ^ state.slice78;
		state.slice74 = state.slice37 & state.slice74;
		state.slice74 = state.slice76 ^ state.slice74;
		state.slice74 = state.slice74 | state.slice61;
		state.slice76 = state.slice37 & ~state.slice118;
		state.slice76 = state.slice79 ^ state.slice76;
		state.slice18 = state.slice76 ^ state.slice18;
		state.slice75 = state.slice37 & state.slice75;
		state.slice75 = state.slice144 ^ state.slice75;
		state.slice75 = state.slice130 | state.slice75;
		state.slice125 = state.slice37 & state.slice125;
		state.slice125 = state.slice71 ^ state.slice125;
		state.slice125 = state.slice125 & ~state.slice61;
		state.slice84 = state.slice37 & ~state.slice84;
		state.slice84 = state.slice69 ^ state.slice84;
		state.slice68 = state.slice84 ^ state.slice68;
		state.slice16 = state.slice68 ^ state.slice16;
		// slice68 = slice32 AND the new slice16. The following steps build slice84 as slice68 XOR
		// (slice8 AND NOT (slice32 AND NOT slice68)), where slice32 AND NOT slice68 equals slice32
		// AND NOT slice16.
		state.slice68 = state.slice32 & state.slice16;
		state.slice157 = state.slice68 ^ state.slice157;
		state.slice157 = state.slice24 | state.slice157;
		state.slice84 = state.slice32 & ~state.slice68;
		state.slice84 = state.slice8 & ~state.slice84;
		state.slice84 = state.slice68 ^ state.slice84;
		state.slice69 = state.slice8 & state.slice68;
		state.slice71 = state.slice8 & state.slice16;
		state.slice144 = state.slice71 & ~state.slice24;
		state.slice144 = state.slice160 ^ state.slice144;
		state.slice71 = state.slice24 | state.slice71;
		// slice76 = (slice32 AND NOT slice16) XOR slice8. It feeds slice135 here and is read again
		// when slice145 is rebuilt further down.
		state.slice76 = state.slice32 & ~state.slice16;
		state.slice76 = state.slice76 ^ state.slice8;
		state.slice135 = state.slice76 ^ state.slice135;
		state.slice135 = state.slice135 & ~state.slice0;
		state.slice79 = state.slice16 & ~state.slice32;
		state.slice128 = state.slice8 & state.slice79;
		state.slice128 = state.slice68 ^ state.slice128;
		state.slice128 = state.slice24 | state.slice128;
		state.slice128 = state.slice84 ^ state.slice128;
		state.slice154 = state.slice79 ^ state.slice154;
		state.slice84 = state.slice154 & ~state.slice24;
		state.slice84 = state.slice70 ^ state.slice84;
		state.slice84 = state.slice84 & ~state.slice0;
		state.slice84 = state.slice144 ^ state.slice84;
		state.slice154 = state.slice24 & ~state.slice154;
		state.slice154 = state.slice70 ^ state.slice154;
		state.slice154 = state.slice0 | state.slice154;
		state.slice144 = state.slice79 & ~state.slice0;
		state.slice79 = state.slice79 | state.slice24;
		// slice68 is reused as slice16 OR slice32. Masking it with NOT slice32 two statements on
		// yields slice16 AND NOT slice32, the value slice79 first held, which slice79 has already
		// lost by then.
		state.slice68 = state.slice16 | state.slice32;
		state.slice94 = state.slice68 ^ state.slice8;
		state.slice157 = state.slice94 ^ state.slice157;
		state.slice94 = state.slice68 & ~state.slice32;
		state.slice145 = state.slice94 ^ state.slice145;
		state.slice65 = state.slice145 | state.slice24;
		state.slice65 = state.slice64 ^ state.slice65;
		state.slice65 = state.slice65 & ~state.slice0;
		state.slice145 = state.slice145 | state.slice24;
		state.slice145 = state.slice76 ^ state.slice145;
		state.slice154 = state.slice145 ^ state.slice154;
		// (slice8 AND NOT slice68) XOR slice68 is slice8 OR slice68, that is slice8 OR slice16 OR
		// slice32, since the two XOR inputs never share a set lane. The result is then kept only
		// where slice24 is clear.
		state.slice145 = state.slice8 & ~state.slice68;
		state.slice145 = state.slice68 ^ state.slice145;
		state.slice145 = state.slice24 & ~state.slice145;
		state.slice145 = state.slice160 ^ state.slice145;
		state.slice144 = state.slice145 ^ state.slice144;
		// slice145 is reused as slice16 XOR slice32 and is read by the following statements for
		// slice160, slice71, slice147 and slice69 before it is rewritten.
		state.slice145 = state.slice16 ^ state.slice32;
		state.slice160 = state.slice8 & state.slice145;
		state.slice160 = state.slice94 ^ state.slice160;
		state.slice79 = state.slice160 ^ state.slice79;
		state.slice79 = state.slice79 & ~state.slice0;
		state.slice79 = state.slice128 ^ state.slice79;
		state.slice71 = state.slice145 ^ state.slice71;
		state.slice135 = state.slice71 ^ state.slice135;
		state.slice147 = state.slice145 ^ state.slice147;
		state.slice147 = state.slice0 | state.slice147;
		state.slice147 = state.slice157 ^ state.slice147;
		state.slice69 = state.slice145 ^ state.slice69;
		state.slice69 = state.slice24 & state.slice69;
		state.slice69 = state.slice70 ^ state.slice69;
		state.slice65 = state.slice69 ^ state.slice65;
		// Another run of slice37-gated terms. The slice107 result is folded into slice22, which
		// then gates slice111, slice89, slice132 and slice161 through AND or AND-NOT.
		state.slice115 = state.slice37 & state.slice115;
		state.slice115 = state.slice131 ^ state.slice115;
		state.slice75 = state.slice115 ^ state.slice75;
		state.slice118 = state.slice37 & ~state.slice118;
		state.slice118 = state.slice133 ^ state.slice118;
		state.slice118 = state.slice118 | state.slice130;
		state.slice107 = state.slice37 & ~state.slice107;
		state.slice107 = state.slice114 ^ state.slice107;
		state.slice107 = state.slice107 & ~state.slice61;
		state.slice107 = state.slice78 ^ state.slice107;
		state.slice22 = state.slice107 ^ state.slice22;
		state.slice111 = state.slice22 & ~state.slice111;
		state.slice111 = state.slice110 ^ state.slice111;
		state.slice29 = state.slice111 ^ state.slice29;
		state.slice89 = state.slice89 & state.slice22;
		state.slice89 = state.slice150 ^ state.slice89;
		state.slice33 = state.slice89 ^ state.slice33;
		state.slice132 = state.slice22 & ~state.slice132;
		state.slice132 = state.slice138 ^ state.slice132;
		state.slice51 = state.slice132 ^ state.slice51;
		state.slice161 = state.slice22 & ~state.slice161;
		state.slice161 = state.slice155 ^ state.slice161;
		// slice55 is updated here. The pair terms built further down use this new slice55, not the
		// value read near the start of transform.
		state.slice55 = state.slice161 ^ state.slice55;
		state.slice117 = state.slice37 & ~state.slice117;
		state.slice117 = state.slice142 ^ state.slice117;
		state.slice118 = state.slice117 ^ state.slice118;
		state.slice117 = state.slice59 & state.slice118;
		state.slice117 = state.slice75 ^ state.slice117;
		// slice62 is updated and from here acts as a mask on many fields. Each X AND NOT slice62,
		// or slice62 OR X, clears or forces lanes according to slice62 before an XOR adds another
		// term.
		state.slice62 = state.slice117 ^ state.slice62;
		state.slice117 = state.slice163 & ~state.slice62;
		state.slice117 = state.slice66 ^ state.slice117;
		state.slice117 = state.slice38 & ~state.slice117;
		state.slice66 = state.slice120 & ~state.slice62;
		state.slice66 = state.slice136 ^ state.slice66;
		state.slice97 = state.slice97 & ~state.slice62;
		state.slice97 = state.slice91 ^ state.slice97;
		state.slice97 = state.slice38 & ~state.slice97;
		state.slice87 = state.slice87 & ~state.slice62;
		state.slice87 = state.slice120 ^ state.slice87;
		state.slice91 = state.slice62 & ~state.slice119;
		state.slice91 = state.slice121 ^ state.slice91;
		state.slice151 = state.slice151 & ~state.slice62;
		state.slice151 = state.slice30 ^ state.slice151;
		state.slice97 = state.slice151 ^ state.slice97;
		state.slice97 = state.slice46 | state.slice97;
		state.slice151 = state.slice120 & ~state.slice62;
		state.slice151 = state.slice163 ^ state.slice151;
		state.slice151 = state.slice38 & state.slice151;
		state.slice141 = state.slice62 | state.slice141;
		state.slice141 = state.slice77 ^ state.slice141;
		state.slice151 = state.slice141 ^ state.slice151;
		state.slice97 = state.slice151 ^ state.slice97;
		state.slice11 = state.slice97 ^ state.slice11;
		state.slice65 = state.slice65 & ~state.slice62;
		state.slice65 = state.slice154 ^ state.slice65;
		state.slice31 = state.slice65 ^ state.slice31;
		// From slice31 and slice55, this group builds the two-input combinations used below:
		// slice65 = OR, slice151 = AND, slice136 = XOR, slice97 and slice77 = slice31 AND NOT
		// slice55, and slice141 and slice142 = slice55 AND NOT slice31. For a lane with slice31=1
		// and slice55=0, the first four give 1, 0, 1, 1 and the last gives 0.
		state.slice65 = state.slice31 | state.slice55;
		state.slice97 = state.slice65 & ~state.slice55;
		state.slice151 = state.slice55 & state.slice31;
		state.slice141 = state.slice55 & ~state.slice151;
		state.slice77 = state.slice31 & ~state.slice55;
		state.slice136 = state.slice31 ^ state.slice55;
		state.slice142 = state.slice55 & ~state.slice31;
		state.slice96 = state.slice96 & ~state.slice62;
		state.slice96 = state.slice108 ^ state.slice96;
		state.slice108 = state.slice62 | state.slice164;
		state.slice108 = state.slice126 ^ state.slice108;
		state.slice108 = state.slice38 & ~state.slice108;
		state.slice108 = state.slice87 ^ state.slice108;
		state.slice84 = state.slice62 | state.slice84;
		state.slice84 = state.slice135 ^ state.slice84;
		// slice84 is XORed with slice130 without a mask. slice130 still holds its entry value
		// here, since it is first rewritten later in the step.
		state.slice84 = state.slice84 ^ state.slice130;
		state.slice135 = state.slice62 & ~state.slice0;
		state.slice135 = state.slice163 ^ state.slice135;
		state.slice135 = state.slice38 & state.slice135;
		state.slice135 = state.slice91 ^ state.slice135;
		state.slice135 = state.slice46 | state.slice135;
		state.slice135 = state.slice108 ^ state.slice135;
		state.slice9 = state.slice135 ^ state.slice9;
		state.slice159 = state.slice159 & ~state.slice62;
		state.slice159 = state.slice81 ^ state.slice159;
		state.slice159 = state.slice38 & ~state.slice159;
		state.slice159 = state.slice66 ^ state.slice159;
		state.slice106 = state.slice62 | state.slice106;
		state.slice106 = state.slice119 ^ state.slice106;
		state.slice117 = state.slice106 ^ state.slice117;
		state.slice79 = state.slice62 & ~state.slice79;
		state.slice79 = state.slice154 ^ state.slice79;
		state.slice27 = state.slice79 ^ state.slice27;
		state.slice79 = state.slice0 & ~state.slice62;
		state.slice79 = state.slice143 ^ state.slice79;
		state.slice79 = state.slice38 & ~state.slice79;
		state.slice144 = state.slice144 & ~state.slice62;
		state.slice144 = state.slice147 ^ state.slice144;
		state.slice41 = state.slice144 ^ state.slice41;
		// slice144, slice147, slice154, slice119 and slice66 all get slice33 AND slice41, while
		// slice143 and slice106 get slice33 AND NOT slice41. The copies diverge only through the
		// statements that later use them.
		state.slice144 = state.slice33 & state.slice41;
		state.slice147 = state.slice33 & state.slice41;
		state.slice143 = state.slice33 & ~state.slice41;
		state.slice154 = state.slice33 & state.slice41;
		state.slice106 = state.slice33 & ~state.slice41;
		// slice41 XOR (slice33 AND NOT slice41) is slice33 OR slice41, because the XOR inputs
		// never share a set lane. For example, slice33=0 and slice41=1 gives 1 XOR 0 = 1.
		state.slice106 = state.slice41 ^ state.slice106;
		state.slice119 = state.slice33 & state.slice41;
		state.slice66 = state.slice33 & state.slice41;
		state.slice120 = state.slice62 | state.slice120;
		state.slice120 = state.slice92 ^ state.slice120;
		state.slice79 = state.slice120 ^ state.slice79;
		state.slice79 = state.slice79 & ~state.slice46;
		state.slice79 = state.slice159 ^ state.slice79;
		state.slice61 = state.slice79 ^ state.slice61;
		// slice79 is reused as the updated slice61 XOR slice31. Once slice23 is itself updated,
		// slice79 has its lanes cleared wherever slice23 is set.
		state.slice79 = state.slice61 ^ state.slice31;
		state.slice121 = state.slice62 | state.slice121;
		state.slice121 = state.slice164 ^ state.slice121;
		state.slice121 = state.slice38 & ~state.slice121;
		state.slice121 = state.slice96 ^ state.slice121;
		state.slice121 = state.slice46 | state.slice121;
		state.slice121 = state.slice117 ^ state.slice121;
		state.slice121 = state.slice121 ^ state.slice59;
		state.slice118 = state.slice118 | state.slice59;
		state.slice118 = state.slice75 ^ state.slice118;
		state.slice52 = state.slice118 ^ state.slice52;
		// slice118 becomes slice52 XOR (slice36 AND NOT (slice28 OR slice52)). A lane with
		// slice52=1 always gives 1; with slice52=0, it gives 1 only when slice28=0 and slice36=1.
		state.slice118 = state.slice28 | state.slice52;
		state.slice118 = state.slice36 & ~state.slice118;
		state.slice118 = state.slice52 ^ state.slice118;
		// slice75 = slice52 AND NOT slice28, and the next statement turns slice52 AND NOT slice75
		// into slice52 AND slice28. A lane with both bits set has slice75=0 and keeps 1; one with
		// slice28=0 has slice75=1 and drops to 0.
		state.slice75 = state.slice52 & ~state.slice28;
		state.slice117 = state.slice52 & ~state.slice75;
		state.slice96 = state.slice44 | state.slice117;
		state.slice164 = state.slice36 & state.slice75;
		state.slice164 = state.slice75 ^ state.slice164;
		state.slice152 = state.slice75 ^ state.slice152;
		state.slice152 = state.slice152 & ~state.slice44;
		state.slice152 = state.slice123 ^ state.slice152;
		state.slice152 = state.slice6 & state.slice152;
		state.slice159 = state.slice36 & state.slice75;
		state.slice129 = state.slice75 ^ state.slice129;
		state.slice152 = state.slice129 ^ state.slice152;
		state.slice152 = state.slice152 & ~state.slice60;
		state.slice129 = state.slice36 & ~state.slice52;
		state.slice102 = state.slice52 ^ state.slice102;
		state.slice102 = state.slice102 & ~state.slice44;
		state.slice102 = state.slice52 ^ state.slice102;
		state.slice102 = state.slice6 & state.slice102;
		state.slice102 = state.slice118 ^ state.slice102;
		state.slice102 = state.slice60 | state.slice102;
		state.slice118 = state.slice52 & ~state.slice44;
		state.slice118 = state.slice164 ^ state.slice118;
		state.slice118 = state.slice6 & state.slice118;
		state.slice118 = state.slice112 ^ state.slice118;
		state.slice118 = state.slice60 | state.slice118;
		state.slice112 = state.slice28 & ~state.slice52;
		state.slice120 = state.slice36 & ~state.slice112;
		state.slice120 = state.slice52 ^ state.slice120;
		state.slice120 = state.slice44 | state.slice120;
		state.slice120 = state.slice159 ^ state.slice120;
		state.slice120 = state.slice6 & state.slice120;
		state.slice159 = state.slice36 & ~state.slice112;
		state.slice159 = state.slice159 & ~state.slice44;
		state.slice92 = state.slice112 & ~state.slice44;
		state.slice112 = state.slice36 & state.slice112;
		state.slice112 = state.slice28 ^ state.slice112;
		state.slice112 = state.slice112 & state.slice44;
		state.slice112 = state.slice6 & ~state.slice112;
		state.slice81 = state.slice28 & state.slice52;
		state.slice135 = state.slice36 & state.slice81;
		state.slice135 = state.slice52 ^ state.slice135;
		state.slice135 = state.slice135 & ~state.slice44;
		state.slice135 = state.slice164 ^ state.slice135;
		state.slice135 = state.slice6 & ~state.slice135;
		state.slice81 = state.slice81 ^ state.slice36;
		state.slice81 = state.slice81 & state.slice44;
		state.slice81 = state.slice123 ^ state.slice81;
		state.slice81 = state.slice6 & state.slice81;
		// slice123 becomes slice28 XOR slice52 and stays a shared input for the rest of this
		// block. slice96 extends it to slice28 XOR slice52 XOR slice36, and slice164 then XORs in
		// slice44.
		state.slice123 = state.slice28 ^ state.slice52;
		state.slice164 = state.slice36 & ~state.slice123;
		state.slice164 = state.slice117 ^ state.slice164;
		state.slice96 = state.slice164 ^ state.slice96;
		state.slice81 = state.slice96 ^ state.slice81;
		state.slice96 = state.slice123 ^ state.slice36;
		state.slice164 = state.slice96 ^ state.slice44;
		state.slice112 = state.slice164 ^ state.slice112;
		state.slice102 = state.slice112 ^ state.slice102;
		// slice3 is updated here. The next statements mask slice106 with its complement and form
		// slice3 AND slice33 from the new value.
		state.slice3 = state.slice102 ^ state.slice3;
		state.slice106 = state.slice106 & ~state.slice3;
		state.slice102 = state.slice3 & state.slice33;
		state.slice129 = state.slice123 ^ state.slice129;
		state.slice159 = state.slice129 ^ state.slice159;
		state.slice135 = state.slice159 ^ state.slice135;
		state.slice118 = state.slice135 ^ state.slice118;
		state.slice5 = state.slice118 ^ state.slice5;
		// From slice5 and slice51 this group gives XOR (slice118), OR (slice135), slice5 AND NOT
		// slice51 twice (slice159 and slice129), AND (slice112) and slice51 AND NOT slice5
		// (slice164). A lane with slice5=0 and slice51=1 gives 1, 1, 0, 0, 0, 1.
		state.slice118 = state.slice5 ^ state.slice51;
		state.slice135 = state.slice5 | state.slice51;
		state.slice159 = state.slice135 & ~state.slice51;
		state.slice129 = state.slice5 & ~state.slice51;
		state.slice112 = state.slice51 & state.slice5;
		state.slice164 = state.slice51 & ~state.slice112;
		state.slice117 = state.slice36 & state.slice123;
		state.slice117 = state.slice75 ^ state.slice117;
		state.slice92 = state.slice117 ^ state.slice92;
		state.slice117 = state.slice6 & state.slice92;
		state.slice117 = state.slice92 ^ state.slice117;
		state.slice117 = state.slice60 | state.slice117;
		state.slice117 = state.slice81 ^ state.slice117;
		state.slice23 = state.slice117 ^ state.slice23;
		state.slice79 = state.slice79 & ~state.slice23;
		state.slice117 = state.slice36 & ~state.slice123;
		state.slice117 = state.slice123 ^ state.slice117;
		state.slice117 = state.slice44 | state.slice117;
		state.slice117 = state.slice96 ^ state.slice117;
		state.slice120 = state.slice117 ^ state.slice120;
		state.slice152 = state.slice120 ^ state.slice152;
		state.slice17 = state.slice152 ^ state.slice17;
		state.slice127 = state.slice37 & ~state.slice127;
		state.slice127 = state.slice82 ^ state.slice127;
		state.slice125 = state.slice127 ^ state.slice125;
		// slice4 is updated here and feeds a long run of terms. slice149 takes it through an OR
		// first, and many fields below are built from slice4 together with slice26 and slice42.
		state.slice4 = state.slice125 ^ state.slice4;
		state.slice149 = state.slice4 | state.slice149;
		state.slice149 = state.slice153 ^ state.slice149;
		state.slice149 = state.slice12 & ~state.slice149;
		// slice153 = slice26 AND slice4, and slice125 = slice4 AND NOT slice153, which equals
		// slice4 AND NOT slice26. The lane slice4=1, slice26=1 gives 0.
		state.slice153 = state.slice26 & state.slice4;
		state.slice125 = state.slice4 & ~state.slice153;
		state.slice127 = state.slice42 | state.slice125;
		state.slice127 = state.slice153 ^ state.slice127;
		state.slice82 = state.slice58 | state.slice127;
		state.slice152 = state.slice58 | state.slice125;
		state.slice73 = state.slice125 ^ state.slice73;
		// slice125 is XORed with slice42 only after the three statements above have read the plain
		// slice4 AND NOT slice26.
		state.slice125 = state.slice125 ^ state.slice42;
		// slice42 OR slice153 is computed three times in this stretch because slice120 is
		// overwritten between uses. The second copy XOR slice153 yields slice42 AND NOT slice153.
		state.slice120 = state.slice42 | state.slice153;
		state.slice120 = state.slice4 ^ state.slice120;
		state.slice99 = state.slice153 ^ state.slice99;
		state.slice99 = state.slice58 | state.slice99;
		state.slice99 = state.slice120 ^ state.slice99;
		state.slice120 = state.slice42 | state.slice153;
		state.slice120 = state.slice153 ^ state.slice120;
		state.slice120 = state.slice58 | state.slice120;
		state.slice117 = state.slice42 | state.slice153;
		state.slice96 = state.slice101 & state.slice4;
		state.slice96 = state.slice158 ^ state.slice96;
		state.slice96 = state.slice12 & ~state.slice96;
		state.slice123 = state.slice4 & ~state.slice42;
		state.slice81 = state.slice58 | state.slice123;
		state.slice81 = state.slice125 ^ state.slice81;
		state.slice101 = state.slice101 & ~state.slice4;
		state.slice101 = state.slice137 ^ state.slice101;
		state.slice149 = state.slice101 ^ state.slice149;
		state.slice158 = state.slice4 | state.slice158;
		state.slice158 = state.slice116 ^ state.slice158;
		state.slice116 = state.slice26 & ~state.slice4;
		state.slice103 = state.slice4 | state.slice103;
		state.slice103 = state.slice146 ^ state.slice103;
		state.slice96 = state.slice103 ^ state.slice96;
		state.slice134 = state.slice134 & state.slice4;
		state.slice134 = state.slice137 ^ state.slice134;
		// slice137 is reused as slice26 XOR slice4. Its entry value has already been consumed by
		// the two slice4-gated terms above, and the new value is read by several statements below.
		state.slice137 = state.slice26 ^ state.slice4;
		state.slice117 = state.slice137 ^ state.slice117;
		state.slice117 = state.slice117 & ~state.slice58;
		state.slice103 = state.slice137 & ~state.slice42;
		state.slice101 = state.slice42 | state.slice137;
		state.slice101 = state.slice116 ^ state.slice101;
		state.slice72 = state.slice101 ^ state.slice72;
		state.slice101 = state.slice137 & ~state.slice42;
		state.slice101 = state.slice26 ^ state.slice101;
		state.slice98 = state.slice98 & ~state.slice4;
		state.slice98 = state.slice146 ^ state.slice98;
		state.slice98 = state.slice12 & state.slice98;
		state.slice98 = state.slice158 ^ state.slice98;
		state.slice158 = state.slice58 & ~state.slice98;
		state.slice158 = state.slice149 ^ state.slice158;
		state.slice63 = state.slice158 ^ state.slice63;
		state.slice98 = state.slice98 & ~state.slice58;
		state.slice98 = state.slice149 ^ state.slice98;
		state.slice53 = state.slice98 ^ state.slice53;
		// slice98, slice149 and slice158 all start as slice53 OR slice29. slice158 XOR slice29
		// then leaves slice53 AND NOT slice29, and slice146 gets slice29 XOR slice53.
		state.slice98 = state.slice53 | state.slice29;
		state.slice149 = state.slice53 | state.slice29;
		state.slice158 = state.slice53 | state.slice29;
		state.slice158 = state.slice29 ^ state.slice158;
		state.slice146 = state.slice29 ^ state.slice53;
		state.slice100 = state.slice100 & ~state.slice4;
		state.slice100 = state.slice162 ^ state.slice100;
		state.slice100 = state.slice12 & state.slice100;
		state.slice100 = state.slice134 ^ state.slice100;
		state.slice134 = state.slice58 | state.slice100;
		state.slice134 = state.slice96 ^ state.slice134;
		state.slice35 = state.slice134 ^ state.slice35;
		// From the updated slice35 and slice3: slice134 = slice3 AND NOT slice35; slice162 =
		// slice3 AND NOT slice134, that is slice3 AND slice35, the same as slice116; slice125 =
		// slice35 AND NOT slice3; slice92 = slice3 OR slice125, that is slice3 OR slice35; slice91
		// = XOR; slice163 = OR. slice11 then gates several of these.
		state.slice134 = state.slice3 & ~state.slice35;
		state.slice162 = state.slice3 & ~state.slice134;
		state.slice116 = state.slice35 & state.slice3;
		state.slice125 = state.slice35 & ~state.slice3;
		state.slice92 = state.slice3 | state.slice125;
		state.slice75 = state.slice125 & state.slice11;
		state.slice108 = state.slice125 & state.slice11;
		state.slice91 = state.slice35 ^ state.slice3;
		state.slice163 = state.slice35 | state.slice3;
		state.slice87 = state.slice11 & ~state.slice163;
		state.slice126 = state.slice11 & ~state.slice163;
		state.slice161 = state.slice163 & state.slice11;
		// slice100 is read here with the value built above, and only then reused as scratch for
		// the slice4, slice26 and slice42 terms that follow.
		state.slice100 = state.slice100 & state.slice58;
		state.slice100 = state.slice96 ^ state.slice100;
		state.slice49 = state.slice100 ^ state.slice49;
		state.slice100 = state.slice4 & ~state.slice42;
		state.slice100 = state.slice137 ^ state.slice100;
		state.slice120 = state.slice100 ^ state.slice120;
		// slice100 = slice4 AND NOT slice26. slice96, slice155 and, a few statements on, slice100
		// itself each take that value AND NOT slice42. slice155's XOR with the plain value then
		// leaves slice100 AND slice42 instead.
		state.slice100 = state.slice4 & ~state.slice26;
		state.slice96 = state.slice100 & ~state.slice42;
		state.slice96 = state.slice153 ^ state.slice96;
		state.slice155 = state.slice100 & ~state.slice42;
		state.slice155 = state.slice100 ^ state.slice155;
		state.slice117 = state.slice155 ^ state.slice117;
		state.slice100 = state.slice100 & ~state.slice42;
		state.slice100 = state.slice137 ^ state.slice100;
		state.slice82 = state.slice100 ^ state.slice82;
		state.slice100 = state.slice4 & ~state.slice42;
		state.slice100 = state.slice153 ^ state.slice100;
		state.slice100 = state.slice100 & ~state.slice58;
		// slice153 is reused as slice4 OR slice26 only after its previous value, slice26 AND
		// slice4, has been read for the last time just above. Its AND NOT slice4 further down
		// gives slice26 AND NOT slice4.
		state.slice153 = state.slice4 | state.slice26;
		state.slice100 = state.slice153 ^ state.slice100;
		state.slice137 = state.slice153 & ~state.slice42;
		state.slice137 = state.slice153 ^ state.slice137;
		state.slice137 = state.slice58 & state.slice137;
		state.slice137 = state.slice123 ^ state.slice137;
		// (slice42 OR slice153) XOR slice153 reduces to slice42 AND NOT slice153, which here is
		// slice42 AND NOT (slice4 OR slice26).
		state.slice123 = state.slice42 | state.slice153;
		state.slice123 = state.slice153 ^ state.slice123;
		state.slice155 = state.slice58 | state.slice123;
		state.slice155 = state.slice127 ^ state.slice155;
		state.slice152 = state.slice123 ^ state.slice152;
		state.slice127 = state.slice123 & state.slice58;
		state.slice132 = state.slice153 & ~state.slice4;
		state.slice85 = state.slice132 ^ state.slice85;
		state.slice127 = state.slice132 ^ state.slice127;
		state.slice132 = state.slice58 | state.slice132;
		state.slice132 = state.slice123 ^ state.slice132;
		state.slice103 = state.slice153 ^ state.slice103;
		state.slice103 = state.slice58 | state.slice103;
		state.slice103 = state.slice73 ^ state.slice103;
		state.slice93 = state.slice37 & ~state.slice93;
		state.slice93 = state.slice88 ^ state.slice93;
		state.slice74 = state.slice93 ^ state.slice74;
		// slice2 is updated here. Every term below reads the new value, while terms built from
		// slice2 earlier in the step used its entry value.
		state.slice2 = state.slice74 ^ state.slice2;
		// slice2 XOR (slice26 AND NOT slice2) equals slice2 OR slice26, since the XOR inputs never
		// share a set lane.
		state.slice74 = state.slice26 & ~state.slice2;
		state.slice74 = state.slice2 ^ state.slice74;
		state.slice93 = state.slice2 & ~state.slice40;
		// slice88 = slice2 XOR slice40 is read once below before slice88 is rebuilt as slice24 XOR
		// slice2. That rebuilt value is later extended by slice40 to slice24 XOR slice2 XOR
		// slice40.
		state.slice88 = state.slice2 ^ state.slice40;
		state.slice73 = state.slice2 & ~state.slice24;
		state.slice153 = state.slice73 & ~state.slice40;
		state.slice122 = state.slice73 ^ state.slice122;
		state.slice122 = state.slice32 & ~state.slice122;
		state.slice73 = state.slice2 & ~state.slice10;
		state.slice123 = state.slice40 | state.slice2;
		// slice138 = slice24 AND slice2, so the slice150 built from it a few statements on, slice2
		// AND NOT slice138, is slice2 AND NOT slice24.
		state.slice138 = state.slice24 & state.slice2;
		state.slice89 = state.slice138 & ~state.slice40;
		state.slice153 = state.slice138 ^ state.slice153;
		state.slice153 = state.slice32 | state.slice153;
		state.slice123 = state.slice138 ^ state.slice123;
		state.slice123 = state.slice123 ^ state.slice32;
		state.slice150 = state.slice2 & ~state.slice138;
		state.slice111 = state.slice40 | state.slice150;
		state.slice110 = state.slice111 & ~state.slice32;
		state.slice111 = state.slice111 | state.slice32;
		state.slice93 = state.slice150 ^ state.slice93;
		state.slice107 = state.slice138 & ~state.slice32;
		state.slice78 = state.slice2 & ~state.slice32;
		state.slice114 = state.slice24 & ~state.slice2;
		state.slice115 = state.slice114 & ~state.slice40;
		state.slice131 = state.slice114 & ~state.slice40;
		state.slice131 = state.slice2 ^ state.slice131;
		state.slice131 = state.slice32 & state.slice131;
		state.slice131 = state.slice150 ^ state.slice131;
		state.slice95 = state.slice114 ^ state.slice95;
		state.slice95 = state.slice95 & ~state.slice32;
		// slice114 = slice24 OR slice2. It is widened first by slice40 and then by slice32, so its
		// readers between the widenings see three different values depending on where they stand.
		state.slice114 = state.slice24 | state.slice2;
		state.slice115 = state.slice114 ^ state.slice115;
		state.slice78 = state.slice115 ^ state.slice78;
		state.slice115 = state.slice40 | state.slice114;
		state.slice115 = state.slice138 ^ state.slice115;
		state.slice115 = state.slice115 | state.slice32;
		state.slice115 = state.slice114 ^ state.slice115;
		state.slice114 = state.slice40 | state.slice114;
		state.slice122 = state.slice114 ^ state.slice122;
		state.slice107 = state.slice114 ^ state.slice107;
		state.slice114 = state.slice114 | state.slice32;
		state.slice138 = state.slice2 & ~state.slice40;
		state.slice69 = state.slice138 & ~state.slice32;
		state.slice69 = state.slice88 ^ state.slice69;
		state.slice88 = state.slice24 ^ state.slice2;
		state.slice70 = state.slice40 | state.slice88;
		state.slice70 = state.slice70 | state.slice32;
		state.slice145 = state.slice40 | state.slice88;
		state.slice145 = state.slice2 ^ state.slice145;
		state.slice70 = state.slice145 ^ state.slice70;
		state.slice13 = state.slice88 ^ state.slice13;
		state.slice114 = state.slice13 ^ state.slice114;
		state.slice13 = state.slice88 & ~state.slice40;
		state.slice13 = state.slice32 & state.slice13;
		state.slice13 = state.slice138 ^ state.slice13;
		state.slice67 = state.slice88 ^ state.slice67;
		state.slice95 = state.slice67 ^ state.slice95;
		state.slice89 = state.slice88 ^ state.slice89;
		state.slice153 = state.slice89 ^ state.slice153;
		state.slice88 = state.slice88 ^ state.slice40;
		state.slice110 = state.slice88 ^ state.slice110;
		state.slice113 = state.slice37 & ~state.slice113;
		state.slice113 = state.slice133 ^ state.slice113;
		state.slice130 = state.slice113 & ~state.slice130;
		state.slice130 = state.slice140 ^ state.slice130;
		state.slice140 = state.slice59 & state.slice130;
		state.slice140 = state.slice18 ^ state.slice140;
		// slice34 is updated here. It is the main selector for the block that follows, combined
		// with slice2, slice26 and slice10 in many variants.
		state.slice34 = state.slice140 ^ state.slice34;
		state.slice103 = state.slice34 | state.slice103;
		state.slice103 = state.slice85 ^ state.slice103;
		state.slice132 = state.slice132 & ~state.slice34;
		state.slice132 = state.slice127 ^ state.slice132;
		state.slice132 = state.slice50 & ~state.slice132;
		state.slice127 = state.slice26 & state.slice34;
		state.slice85 = state.slice127 & ~state.slice10;
		// slice140 = slice34 OR slice2, and slice133 = slice140 AND NOT slice2, which is slice34
		// AND NOT slice2. slice88, slice89 and slice133 then each take slice26 AND NOT slice133.
		state.slice140 = state.slice34 | state.slice2;
		state.slice113 = state.slice140 | state.slice10;
		state.slice133 = state.slice140 & ~state.slice2;
		state.slice88 = state.slice26 & ~state.slice133;
		state.slice89 = state.slice26 & ~state.slice133;
		state.slice133 = state.slice26 & ~state.slice133;
		state.slice133 = state.slice2 ^ state.slice133;
		state.slice133 = state.slice133 & ~state.slice10;
		state.slice67 = state.slice26 & ~state.slice140;
		state.slice67 = state.slice10 | state.slice67;
		state.slice138 = state.slice2 & state.slice34;
		state.slice89 = state.slice138 ^ state.slice89;
		state.slice145 = state.slice89 & ~state.slice10;
		// slice2 AND NOT (slice2 AND slice34) is slice2 AND NOT slice34. The lane slice2=1,
		// slice34=1 gives 0.
		state.slice157 = state.slice2 & ~state.slice138;
		state.slice71 = state.slice26 & state.slice138;
		state.slice71 = state.slice138 ^ state.slice71;
		state.slice113 = state.slice71 ^ state.slice113;
		state.slice152 = state.slice152 & ~state.slice34;
		state.slice152 = state.slice81 ^ state.slice152;
		state.slice152 = state.slice50 & ~state.slice152;
		state.slice152 = state.slice103 ^ state.slice152;
		state.slice47 = state.slice152 ^ state.slice47;
		state.slice152 = state.slice47 & state.slice65;
		state.slice101 = state.slice101 & ~state.slice34;
		state.slice101 = state.slice137 ^ state.slice101;
		state.slice101 = state.slice50 & ~state.slice101;
		// slice137 is rebuilt as slice34 AND NOT slice2, the value slice133 held before it was
		// overwritten a few statements earlier.
		state.slice137 = state.slice34 & ~state.slice2;
		state.slice103 = state.slice26 & state.slice137;
		state.slice103 = state.slice138 ^ state.slice103;
		state.slice85 = state.slice103 ^ state.slice85;
		state.slice85 = state.slice86 & state.slice85;
		state.slice85 = state.slice113 ^ state.slice85;
		state.slice85 = state.slice85 & ~state.slice105;
		state.slice103 = state.slice86 & state.slice103;
		state.slice113 = state.slice26 & state.slice137;
		state.slice113 = state.slice140 ^ state.slice113;
		state.slice113 = state.slice113 | state.slice10;
		state.slice113 = state.slice74 ^ state.slice113;
		state.slice113 = state.slice86 & ~state.slice113;
		state.slice96 = state.slice34 | state.slice96;
		state.slice96 = state.slice120 ^ state.slice96;
		state.slice101 = state.slice96 ^ state.slice101;
		state.slice21 = state.slice101 ^ state.slice21;
		// slice101 = slice5 XOR slice21, and slice96 and slice101 both take slice29 AND NOT that
		// XOR. slice120 becomes slice5 XOR (slice21 AND NOT slice5), which equals slice5 OR
		// slice21.
		state.slice101 = state.slice5 ^ state.slice21;
		state.slice96 = state.slice29 & ~state.slice101;
		state.slice101 = state.slice29 & ~state.slice101;
		state.slice120 = state.slice21 & ~state.slice5;
		state.slice120 = state.slice5 ^ state.slice120;
		// slice26 AND NOT slice34 is computed twice because slice74 is consumed and overwritten in
		// between.
		state.slice74 = state.slice26 & ~state.slice34;
		state.slice74 = state.slice138 ^ state.slice74;
		state.slice145 = state.slice74 ^ state.slice145;
		state.slice145 = state.slice86 & ~state.slice145;
		state.slice74 = state.slice26 & ~state.slice34;
		state.slice74 = state.slice2 ^ state.slice74;
		state.slice74 = state.slice74 & ~state.slice10;
		state.slice74 = state.slice89 ^ state.slice74;
		state.slice74 = state.slice86 & state.slice74;
		// slice89 = slice2 AND NOT slice34 is read as is, then narrowed by slice26, and only after
		// that replaced by slice34 XOR slice2.
		state.slice89 = state.slice2 & ~state.slice34;
		state.slice138 = state.slice26 & state.slice89;
		state.slice138 = state.slice34 ^ state.slice138;
		state.slice138 = state.slice138 | state.slice10;
		state.slice140 = state.slice89 ^ state.slice26;
		state.slice81 = state.slice10 & state.slice140;
		state.slice81 = state.slice127 ^ state.slice81;
		state.slice81 = state.slice86 & state.slice81;
		state.slice127 = state.slice140 & ~state.slice10;
		state.slice73 = state.slice140 ^ state.slice73;
		state.slice74 = state.slice73 ^ state.slice74;
		state.slice74 = state.slice74 & ~state.slice105;
		state.slice89 = state.slice26 & state.slice89;
		state.slice138 = state.slice89 ^ state.slice138;
		state.slice138 = state.slice86 & state.slice138;
		state.slice89 = state.slice34 ^ state.slice2;
		state.slice73 = state.slice26 & ~state.slice89;
		state.slice73 = state.slice137 ^ state.slice73;
		state.slice73 = state.slice10 & state.slice73;
		state.slice73 = state.slice71 ^ state.slice73;
		state.slice73 = state.slice86 & ~state.slice73;
		state.slice127 = state.slice89 ^ state.slice127;
		state.slice81 = state.slice127 ^ state.slice81;
		state.slice81 = state.slice81 | state.slice105;
		state.slice127 = state.slice89 ^ state.slice10;
		state.slice145 = state.slice127 ^ state.slice145;
		state.slice74 = state.slice145 ^ state.slice74;
		// slice39 is updated here. The block below derives many terms from the new slice39
		// together with slice31, slice47, slice61 and slice63.
		state.slice39 = state.slice74 ^ state.slice39;
		state.slice74 = state.slice39 | state.slice31;
		state.slice74 = state.slice74 & ~state.slice47;
		state.slice145 = state.slice31 & ~state.slice39;
		state.slice152 = state.slice145 ^ state.slice152;
		state.slice152 = state.slice63 & ~state.slice152;
		state.slice145 = state.slice39 | state.slice31;
		state.slice145 = state.slice65 ^ state.slice145;
		// slice127 and slice145 both get (slice65 XOR (slice39 OR slice31)) AND slice47, then
		// diverge through different XORs.
		state.slice127 = state.slice145 & state.slice47;
		state.slice145 = state.slice145 & state.slice47;
		state.slice71 = state.slice39 | state.slice31;
		state.slice71 = state.slice151 ^ state.slice71;
		state.slice137 = state.slice47 & ~state.slice71;
		state.slice136 = state.slice39 | state.slice136;
		state.slice136 = state.slice31 ^ state.slice136;
		// slice61 XOR (slice61 AND NOT slice39) leaves slice61 AND slice39. The lane slice61=1,
		// slice39=0 gives 1, then 0.
		state.slice128 = state.slice61 & ~state.slice39;
		state.slice128 = state.slice61 ^ state.slice128;
		state.slice160 = state.slice128 & ~state.slice31;
		state.slice94 = state.slice128 & ~state.slice23;
		state.slice68 = state.slice65 & ~state.slice39;
		state.slice68 = state.slice97 ^ state.slice68;
		state.slice145 = state.slice68 ^ state.slice145;
		state.slice145 = state.slice63 & ~state.slice145;
		// (slice39 OR slice61) XOR slice61 is slice39 AND NOT slice61. slice76 and slice68 then
		// both hold that value AND slice31.
		state.slice68 = state.slice39 | state.slice61;
		state.slice68 = state.slice61 ^ state.slice68;
		state.slice76 = state.slice68 & state.slice31;
		state.slice68 = state.slice68 & state.slice31;
		state.slice64 = state.slice39 | state.slice141;
		state.slice80 = state.slice47 | state.slice64;
		state.slice80 = state.slice71 ^ state.slice80;
		state.slice152 = state.slice80 ^ state.slice152;
		state.slice127 = state.slice64 ^ state.slice127;
		state.slice127 = state.slice63 & ~state.slice127;
		state.slice141 = state.slice39 | state.slice141;
		state.slice141 = state.slice65 ^ state.slice141;
		state.slice137 = state.slice141 ^ state.slice137;
		state.slice64 = state.slice31 & ~state.slice39;
		state.slice64 = state.slice142 ^ state.slice64;
		state.slice64 = state.slice64 & ~state.slice47;
		state.slice64 = state.slice141 ^ state.slice64;
		state.slice64 = state.slice63 & state.slice64;
		state.slice80 = state.slice77 & ~state.slice39;
		state.slice80 = state.slice55 ^ state.slice80;
		state.slice74 = state.slice80 ^ state.slice74;
		state.slice145 = state.slice74 ^ state.slice145;
		state.slice74 = state.slice77 & ~state.slice39;
		state.slice71 = state.slice39 | state.slice61;
		state.slice71 = state.slice31 & ~state.slice71;
		state.slice71 = state.slice23 | state.slice71;
		state.slice124 = state.slice39 | state.slice65;
		state.slice56 = state.slice39 | state.slice97;
		state.slice56 = state.slice151 ^ state.slice56;
		state.slice56 = state.slice47 & ~state.slice56;
		state.slice56 = state.slice124 ^ state.slice56;
		state.slice64 = state.slice56 ^ state.slice64;
		// slice65 is XORed with slice39 only after its plain value has been read by the terms
		// above; the terms below see the XORed value.
		state.slice65 = state.slice65 ^ state.slice39;
		state.slice65 = state.slice65 & state.slice47;
		// (slice39 OR slice97) XOR slice97 reduces to slice39 AND NOT slice97, so slice56 holds
		// that difference for the statements that follow.
		state.slice56 = state.slice39 | state.slice97;
		state.slice56 = state.slice97 ^ state.slice56;
		state.slice65 = state.slice56 ^ state.slice65;
		state.slice65 = state.slice63 & state.slice65;
		state.slice124 = state.slice56 & ~state.slice47;
		state.slice124 = state.slice141 ^ state.slice124;
		state.slice127 = state.slice124 ^ state.slice127;
		state.slice77 = state.slice77 & ~state.slice39;
		state.slice77 = state.slice151 ^ state.slice77;
		state.slice151 = state.slice47 & ~state.slice77;
		state.slice151 = state.slice136 ^ state.slice151;
		state.slice136 = state.slice39 | state.slice55;
		state.slice136 = state.slice47 & ~state.slice136;
		state.slice136 = state.slice80 ^ state.slice136;
		state.slice65 = state.slice136 ^ state.slice65;
		state.slice136 = state.slice39 | state.slice61;
		state.slice80 = state.slice47 & ~state.slice39;
		state.slice80 = state.slice74 ^ state.slice80;
		state.slice80 = state.slice63 & ~state.slice80;
		state.slice80 = state.slice151 ^ state.slice80;
		state.slice151 = state.slice61 ^ state.slice39;
		state.slice160 = state.slice151 ^ state.slice160;
		state.slice160 = state.slice23 | state.slice160;
		// slice97 is XORed with slice39 only after the slice56 terms above have used its plain
		// value.
		state.slice97 = state.slice97 ^ state.slice39;
		state.slice97 = state.slice97 & state.slice47;
		state.slice97 = state.slice56 ^ state.slice97;
		state.slice97 = state.slice63 & ~state.slice97;
		state.slice97 = state.slice137 ^ state.slice97;
		state.slice137 = state.slice142 ^ state.slice39;
		state.slice137 = state.slice47 & ~state.slice137;
		state.slice137 = state.slice77 ^ state.slice137;
		state.slice137 = state.slice63 & state.slice137;
		state.slice142 = state.slice142 & ~state.slice39;
		state.slice142 = state.slice31 ^ state.slice142;
		state.slice142 = state.slice47 & ~state.slice142;
		state.slice137 = state.slice142 ^ state.slice137;
		state.slice142 = state.slice61 & ~state.slice39;
		state.slice142 = state.slice31 | state.slice142;
		state.slice142 = state.slice151 ^ state.slice142;
		state.slice142 = state.slice23 | state.slice142;
		// This chain through slice88, slice67, slice113, slice138 and slice81 closes the
		// slice34-driven block and feeds the XOR into slice43.
		state.slice88 = state.slice89 ^ state.slice88;
		state.slice67 = state.slice88 ^ state.slice67;
		state.slice113 = state.slice67 ^ state.slice113;
		state.slice67 = state.slice10 & state.slice89;
		state.slice67 = state.slice140 ^ state.slice67;
		state.slice138 = state.slice67 ^ state.slice138;
		state.slice81 = state.slice138 ^ state.slice81;
		// slice43 is updated here and used straight away as a mask. The terms below combine it
		// with slice5, slice135, slice112, slice118 and slice129, and gate them by slice121,
		// slice35 and slice27.
		state.slice43 = state.slice81 ^ state.slice43;
		// slice81 and slice138 both start as slice135 AND NOT slice43; slice138 is extended by
		// slice159 at once.
		state.slice81 = state.slice135 & ~state.slice43;
		state.slice138 = state.slice135 & ~state.slice43;
		state.slice138 = state.slice159 ^ state.slice138;
		state.slice67 = state.slice121 & state.slice138;
		state.slice140 = state.slice112 & ~state.slice43;
		state.slice140 = state.slice121 & state.slice140;
		state.slice88 = state.slice129 & ~state.slice43;
		state.slice88 = state.slice164 ^ state.slice88;
		state.slice88 = state.slice35 & ~state.slice88;
		state.slice77 = state.slice43 | state.slice5;
		state.slice77 = state.slice51 ^ state.slice77;
		state.slice77 = state.slice121 & state.slice77;
		// slice5 AND NOT slice43 is recomputed into several fields in this block, because each
		// copy is consumed by a different chain.
		state.slice56 = state.slice5 & ~state.slice43;
		state.slice56 = state.slice51 ^ state.slice56;
		state.slice74 = state.slice5 & ~state.slice43;
		state.slice74 = state.slice135 ^ state.slice74;
		state.slice74 = state.slice121 & state.slice74;
		state.slice124 = state.slice5 & ~state.slice43;
		state.slice124 = state.slice159 ^ state.slice124;
		state.slice74 = state.slice124 ^ state.slice74;
		state.slice74 = state.slice35 & ~state.slice74;
		state.slice124 = state.slice43 | state.slice112;
		state.slice141 = state.slice121 & ~state.slice124;
		state.slice104 = state.slice129 ^ state.slice43;
		state.slice140 = state.slice104 ^ state.slice140;
		state.slice104 = state.slice135 & ~state.slice43;
		state.slice104 = state.slice5 ^ state.slice104;
		state.slice104 = state.slice104 | state.slice121;
		state.slice104 = state.slice56 ^ state.slice104;
		state.slice139 = state.slice118 ^ state.slice43;
		state.slice139 = state.slice121 & state.slice139;
		state.slice139 = state.slice81 ^ state.slice139;
		state.slice139 = state.slice35 & ~state.slice139;
		state.slice139 = state.slice104 ^ state.slice139;
		state.slice104 = state.slice43 | state.slice118;
		state.slice104 = state.slice121 & state.slice104;
		state.slice104 = state.slice138 ^ state.slice104;
		state.slice88 = state.slice104 ^ state.slice88;
		state.slice104 = state.slice5 & ~state.slice43;
		state.slice104 = state.slice118 ^ state.slice104;
		state.slice104 = state.slice121 & ~state.slice104;
		state.slice129 = state.slice129 & ~state.slice43;
		state.slice129 = state.slice135 ^ state.slice129;
		state.slice135 = state.slice43 | state.slice5;
		state.slice135 = state.slice112 ^ state.slice135;
		state.slice135 = state.slice135 | state.slice121;
		state.slice135 = state.slice124 ^ state.slice135;
		state.slice135 = state.slice35 & state.slice135;
		state.slice135 = state.slice140 ^ state.slice135;
		// slice135 is gated by slice27 AND NOT, then takes the slice74 chain by XOR, and finally
		// takes slice86 with no mask at all.
		state.slice135 = state.slice27 & ~state.slice135;
		state.slice159 = state.slice43 | state.slice159;
		state.slice159 = state.slice112 ^ state.slice159;
		state.slice67 = state.slice159 ^ state.slice67;
		state.slice159 = state.slice164 ^ state.slice43;
		state.slice140 = state.slice121 & state.slice159;
		state.slice140 = state.slice56 ^ state.slice140;
		state.slice56 = state.slice159 ^ state.slice121;
		state.slice74 = state.slice56 ^ state.slice74;
		state.slice135 = state.slice74 ^ state.slice135;
		state.slice135 = state.slice135 ^ state.slice86;
		state.slice159 = state.slice121 & ~state.slice159;
		state.slice159 = state.slice129 ^ state.slice159;
		state.slice159 = state.slice35 & state.slice159;
		state.slice159 = state.slice164 ^ state.slice159;
		state.slice159 = state.slice27 & ~state.slice159;
		// slice5 XOR (slice5 AND NOT slice43) is slice5 AND slice43. The lane slice5=1, slice43=0
		// gives 1 XOR 1 = 0; the lane slice5=1, slice43=1 gives 1 XOR 0 = 1.
		state.slice164 = state.slice5 & ~state.slice43;
		state.slice164 = state.slice5 ^ state.slice164;
		state.slice104 = state.slice164 ^ state.slice104;
		state.slice104 = state.slice35 & ~state.slice104;
		state.slice104 = state.slice67 ^ state.slice104;
		state.slice159 = state.slice104 ^ state.slice159;
		// slice46 takes the slice159 term by XOR. The earlier statements that use slice46 as a
		// mask read its entry value, so they are not affected by this update.
		state.slice46 = state.slice159 ^ state.slice46;
		state.slice159 = state.slice43 | state.slice51;
		state.slice159 = state.slice112 ^ state.slice159;
		state.slice77 = state.slice159 ^ state.slice77;
		state.slice77 = state.slice35 & ~state.slice77;
		state.slice77 = state.slice140 ^ state.slice77;
		state.slice77 = state.slice77 & state.slice27;
		state.slice77 = state.slice139 ^ state.slice77;
		// slice6 is updated here only after all of its earlier readers, including the slice6-gated
		// terms in the slice52 block, have used its entry value.
		state.slice6 = state.slice77 ^ state.slice6;
		state.slice77 = state.slice43 | state.slice5;
		state.slice141 = state.slice77 ^ state.slice141;
		state.slice118 = state.slice118 & ~state.slice43;
		state.slice118 = state.slice35 & state.slice118;
		state.slice118 = state.slice141 ^ state.slice118;
		state.slice118 = state.slice27 & state.slice118;
		state.slice118 = state.slice88 ^ state.slice118;
		// slice20 is written only by this statement, which XORs the slice118 term into its entry
		// value.
		state.slice20 = state.slice118 ^ state.slice20;
		// slice89 still holds slice34 XOR slice2 here, so this is slice26 AND (slice34 XOR
		// slice2). It is then XORed with slice157, which holds slice2 AND NOT slice34.
		state.slice89 = state.slice26 & state.slice89;
		state.slice89 = state.slice157 ^ state.slice89;
		state.slice103 = state.slice89 ^ state.slice103;
		state.slice103 = state.slice105 | state.slice103;
		state.slice103 = state.slice113 ^ state.slice103;
		state.slice45 = state.slice103 ^ state.slice45;
		// The last group derives values from the updated slice45, slice29 and slice53: slice103 =
		// slice45 OR slice29, slice113 = (slice53 OR slice45) AND NOT slice29, slice89 = slice53
		// AND NOT slice45, and slice157 = slice45 AND NOT slice53. These values stay in the shared
		// state after transform returns.
		state.slice103 = state.slice45 | state.slice29;
		state.slice113 = state.slice53 | state.slice103;
		state.slice113 = state.slice29 ^ state.slice113;
		state.slice89 = state.slice53 | state.slice45;
		state.slice89 = state.slice45 ^ state.slice89;
		state.slice157 = state.slice45 & ~state.slice53;
	}
}
