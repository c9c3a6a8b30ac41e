/*
 * Runs one fixed, branch-free sequence of bitwise assignments over the words of a shared
 * CipherState, replacing some words with mixed values and leaving others as they were. The
 * constructor binds the state once, and each transform call then reads and rewrites those same
 * fields in place, so successive calls compound on the same words. Inside transform the statement
 * order carries the logic. A word is updated, usually by a single XOR, and then serves as input to
 * a burst of AND, OR and AND-NOT terms held in other words. Those other words are overwritten
 * again and again, so every read sees the most recent assignment above it.
 */
package app.crypto.bitslice;

/**
 * Applies a fixed network of AND, OR, XOR and AND-NOT operations to the words of a CipherState.
 * With no shifts, additions or lookups, each bit position of a result depends only on the same bit
 * position of its operands, so every position is an independent lane. x2, x4, x8, x9, x10, x16,
 * x20, x22, x31, x34, x41, x46, x56, x61, x62, x108, x124, x129, x132, x135, x140, x149 and x154
 * are only read here, so transform leaves them unchanged.
 */
final class BitsliceRound implements BlockTransform {
    /**
     * Holds the CipherState whose fields transform rewrites. No local copy of any word is taken,
     * so each statement below sees the results of every statement above it, and the caller sees
     * all changes once transform returns. Only the constructor assigns this field.
     */
    private CipherState state;

    /**
     * The reference is stored as given, and Java assignment does not copy the object, so this
     * round and the caller work on the same fields. A null state is accepted here, but transform
     * then throws NullPointerException on its first statement.
     */
    BitsliceRound(final CipherState state) {
        this.state = state;
    }

    // Updates the bitsliced state words in place; the buffer arguments are not used here.
    @Override
    public final void transform(final byte[] source, final byte[] destination) {
        // x162 is XOR-updated first only so that the combined value reaches x30: x30 ends as old
        // x30 ^ old x162 ^ x48, while x162 itself is overwritten two lines later. Per lane, x30=1,
        // x162=0, x48=1 gives x162=1 and then x30=0. x30 is not assigned again in this method, so
        // every later read of x30 sees this value.
        this.state.x162 ^= this.state.x48;
        this.state.x30 ^= this.state.x162;
        // x162 and x67 start from the same term, new x30 AND x46, but are later changed
        // independently. x67 takes in x43 and then x54 in the x38 block, and x162 takes in x38 &
        // x46 there, so both copies are needed.
        this.state.x162 = (this.state.x30 & this.state.x46);
        this.state.x67 = (this.state.x30 & this.state.x46);

        // x101 and x131 likewise start equal, x30 AND NOT x46. They stay untouched until the x38
        // block, where x101 absorbs x38 | x46, and x131 absorbs x38 before being masked with x54.
        this.state.x101 = (this.state.x30 & (~this.state.x46));
        this.state.x131 = (this.state.x30 & (~this.state.x46));
        this.state.x111 = (this.state.x96 & this.state.x115);
        this.state.x104 = (this.state.x111 & this.state.x134);
        this.state.x104 ^= this.state.x102;
        // Per lane, x9 acts as a clear mask: where x9 is 1 the partial x104 becomes 0 before x116
        // is XORed in. Where x63 is 1, the OR two steps later forces the value to 1 before the
        // final XOR with x48.
        this.state.x104 = (this.state.x104 & (~this.state.x9));
        this.state.x104 ^= this.state.x116;
        this.state.x104 |= this.state.x63;
        this.state.x104 ^= this.state.x48;
        // x26 receives its only update here and keeps it for the rest of transform. The lines that
        // follow build the two-input functions of the new x26 and x4 that later steps read, so x26
        // must be final before them.
        this.state.x26 ^= this.state.x104;
        // Several of these terms coincide at this point. x143 = x4 | (x26 & ~x4) reduces to x4 |
        // x26, the same as x102, and x58 = x4 & ~(x4 & ~x26) reduces to x4 & x26, the same as
        // x104. Per lane, x26=1, x4=0 gives x104=0, x48=1, x102=1, x125=1, x80=0, x143=1 and
        // x58=0. The ORs with x34 at 43, 49 and 51 keep x34's ones in each result.
        this.state.x104 = (this.state.x26 & this.state.x4);
        this.state.x48 = (this.state.x26 ^ this.state.x4);
        this.state.x116 = (this.state.x34 | this.state.x48);
        this.state.x102 = (this.state.x4 | this.state.x26);

        this.state.x125 = (this.state.x26 & (~this.state.x4));
        this.state.x143 = (this.state.x4 | this.state.x125);
        this.state.x80 = (this.state.x4 & (~this.state.x26));
        this.state.x161 = (this.state.x34 | this.state.x80);
        this.state.x58 = (this.state.x4 & (~this.state.x80));
        this.state.x126 = (this.state.x34 | this.state.x58);
        // A three-step XOR cascade: x146 takes in x111, x148 takes in the new x146, and x106 takes
        // in the new x148. x106 thus ends as old x106 ^ old x148 ^ old x146 ^ x111. All three must
        // read x111 before the next two lines rewrite it.
        this.state.x146 = (this.state.x111 ^ this.state.x146);
        this.state.x148 = (this.state.x146 ^ this.state.x148);
        this.state.x106 = (this.state.x148 ^ this.state.x106);
        // x111 becomes x11 ^ (x111 & ~x89), and x11 is then rebuilt from that new x111, so the two
        // assignments cannot swap: x11 must read the updated x111, while x111 must read the old
        // x11. The cascade at 59 to 61 carries the new x11 through x97 and x64 into x12, which
        // keeps that value for the rest of transform.
        this.state.x111 = (this.state.x111 & (~this.state.x89));
        this.state.x111 = (this.state.x11 ^ this.state.x111);
        this.state.x11 = (this.state.x134 & (~this.state.x111));
        this.state.x11 = (this.state.x157 ^ this.state.x11);
        this.state.x97 = (this.state.x11 ^ this.state.x97);
        this.state.x64 = (this.state.x97 ^ this.state.x64);
        this.state.x12 = (this.state.x64 ^ this.state.x12);
        // x151 combines the new x111, an OR with x63 and the x106 cascade, and is then XORed into
        // x40. x40 is not assigned again, so the AND and AND-NOT splits by x40 that follow use
        // this final value.
        this.state.x151 = (this.state.x111 ^ this.state.x151);
        this.state.x151 |= this.state.x63;
        this.state.x151 = (this.state.x106 ^ this.state.x151);
        this.state.x40 = (this.state.x151 ^ this.state.x40);
        // x151 and x106 both become x135 & x40, and x111 and x64 both become x135 & ~x40. Each
        // copy is later modified on its own path: x151 by x32 & ~x40, x106 and x64 by x32 ^ x40,
        // and x111 by x32 | x40.
        this.state.x151 = (this.state.x135 & this.state.x40);
        this.state.x106 = (this.state.x135 & this.state.x40);
        this.state.x111 = (this.state.x135 & (~this.state.x40));
        this.state.x64 = (this.state.x135 & (~this.state.x40));
        this.state.x153 = (this.state.x73 ^ this.state.x153);
        this.state.x27 = (this.state.x153 ^ this.state.x27);
        // The OR followed by an XOR with the same x44 nets to old x6 AND NOT x44. With x6=1, x44=1
        // the OR gives 1 and the XOR gives 0; with x6=1, x44=0 the result stays 1; with x6=0 it is
        // 0 either way. This masked x6 then enters the XOR cascade through x88 and x152 into x23.
        this.state.x6 |= this.state.x44;

        this.state.x6 = (this.state.x44 ^ this.state.x6);
        this.state.x88 = (this.state.x6 ^ this.state.x88);
        this.state.x152 = (this.state.x88 ^ this.state.x152);
        // x36 here is still its incoming value; it is updated only much later, after the x3 block,
        // and the masking at this step must use the old one. The result is folded into x23, which
        // then selects the long run of terms that follows.
        this.state.x152 = (this.state.x152 & (~this.state.x36));
        this.state.x152 = (this.state.x27 ^ this.state.x152);
        this.state.x23 = (this.state.x152 ^ this.state.x23);
        // x152 here is x31 ^ (x23 & x114) with the incoming x114. It is read only at 157, for x69,
        // before being replaced.
        this.state.x152 = (this.state.x23 & this.state.x114);
        this.state.x152 = (this.state.x31 ^ this.state.x152);
        this.state.x27 = (this.state.x23 & this.state.x61);
        this.state.x27 = (this.state.x61 ^ this.state.x27);
        this.state.x27 = (this.state.x27 & (~this.state.x7));
        this.state.x27 = (this.state.x103 ^ this.state.x27);
        // x15 acts as a set mask: where x15 is 1 the partial x27 becomes 1, whatever x23, x61, x7
        // and x103 hold.
        this.state.x27 = (this.state.x15 | this.state.x27);
        this.state.x88 = (this.state.x23 & this.state.x103);
        this.state.x88 = (this.state.x164 ^ this.state.x88);
        this.state.x153 = (this.state.x23 & this.state.x109);
        this.state.x153 = (this.state.x109 ^ this.state.x153);
        this.state.x153 = (this.state.x153 ^ this.state.x7);
        this.state.x27 = (this.state.x153 ^ this.state.x27);
        this.state.x153 = (this.state.x23 & (~this.state.x103));
        this.state.x153 = (this.state.x72 ^ this.state.x153);
        this.state.x153 = (this.state.x153 ^ this.state.x7);
        this.state.x139 = (this.state.x153 ^ this.state.x139);
        this.state.x153 = (this.state.x23 & (~this.state.x31));
        this.state.x153 = (this.state.x103 ^ this.state.x153);
        this.state.x73 = (this.state.x23 & (~this.state.x61));
        this.state.x73 = (this.state.x164 ^ this.state.x73);
        // x97 reads the incoming x114 and x28, and the AND with x7 limits the inner term to lanes
        // where x7 is 1. Both x114 and x28 are reused for x122 terms at 120 and 124, so this chain
        // comes first.
        this.state.x97 = (this.state.x23 & (~this.state.x72));
        this.state.x97 = (this.state.x28 ^ this.state.x97);
        this.state.x97 = (this.state.x7 & this.state.x97);
        this.state.x97 = (this.state.x114 ^ this.state.x97);
        this.state.x137 = (this.state.x97 ^ this.state.x137);
        this.state.x137 |= this.state.x39;
        this.state.x97 = (this.state.x23 & this.state.x61);
        this.state.x97 = (this.state.x72 ^ this.state.x97);
        this.state.x97 = (this.state.x97 & (~this.state.x7));
        this.state.x97 = (this.state.x88 ^ this.state.x97);
        // x81 and x139 feed x122, which keeps this value to the end of transform. The block after
        // it derives AND, OR and XOR terms of the new x122 with x56, x108, x18 and x20, none of
        // which has been changed yet.
        this.state.x81 = (this.state.x97 ^ this.state.x81);
        this.state.x81 = (this.state.x81 & (~this.state.x39));
        this.state.x81 = (this.state.x139 ^ this.state.x81);
        this.state.x122 = (this.state.x81 ^ this.state.x122);
        this.state.x81 = (this.state.x56 & (~this.state.x122));
        this.state.x139 = (this.state.x108 & (~this.state.x122));
        // x97 and x88 both become x56 & x108 & ~x122. x88 then absorbs x11 at 129 and x97 absorbs
        // x100 at 139, so the two copies part ways.
        this.state.x97 = (this.state.x56 & this.state.x139);
        this.state.x88 = (this.state.x56 & this.state.x139);
        this.state.x72 = (this.state.x18 & (~this.state.x122));
        this.state.x114 = (this.state.x122 & (~this.state.x108));
        this.state.x120 = (this.state.x114 ^ this.state.x120);
        this.state.x114 = (this.state.x56 & this.state.x114);
        this.state.x114 = (this.state.x108 ^ this.state.x114);
        this.state.x28 = (this.state.x122 & this.state.x20);
        this.state.x11 = (this.state.x122 ^ this.state.x108);
        this.state.x157 = (this.state.x11 ^ this.state.x56);
        this.state.x148 = (this.state.x56 & this.state.x11);
        this.state.x148 = (this.state.x122 ^ this.state.x148);
        this.state.x88 = (this.state.x11 ^ this.state.x88);
        // x11 ^ (x56 & x11) reduces to x11 AND NOT x56, where x11 is x122 ^ x108. With x122=1,
        // x108=0, x56=0 this gives 1; with x56=1 it gives 0.
        this.state.x146 = (this.state.x56 & this.state.x11);
        this.state.x146 = (this.state.x11 ^ this.state.x146);
        this.state.x118 = (this.state.x56 & (~this.state.x11));
        this.state.x117 = (this.state.x56 & this.state.x122);
        // x117 reads x139 (x108 & ~x122) on this line before the next line reuses x139 for x11 ^
        // (x56 & x122), so these two lines cannot be reordered.
        this.state.x117 = (this.state.x139 ^ this.state.x117);
        this.state.x139 = (this.state.x56 & this.state.x122);
        this.state.x139 = (this.state.x11 ^ this.state.x139);
        this.state.x100 = (this.state.x108 | this.state.x122);
        this.state.x118 = (this.state.x100 ^ this.state.x118);
        this.state.x97 = (this.state.x100 ^ this.state.x97);
        // x100 & ~x108 equals x122 & ~x108, because x100 is x108 | x122, so x74 ends as x11 ^ (x56
        // AND NOT (x122 & ~x108)). Per lane, x122=1, x108=0, x56=1 gives x11=1, a masked term of
        // 0, and x74=1.
        this.state.x74 = (this.state.x100 & (~this.state.x108));
        this.state.x74 = (this.state.x56 & (~this.state.x74));
        this.state.x74 = (this.state.x11 ^ this.state.x74);
        // x11 is reused for x122 & x18 only after its last read as x122 ^ x108 at 142. The XOR at
        // 426 starts from this value.
        this.state.x11 = (this.state.x122 & this.state.x18);
        this.state.x94 = (this.state.x56 & this.state.x122);
        this.state.x66 = (this.state.x122 & this.state.x108);
        // x66 ^ (x56 & ~x66) equals x66 | x56: x66=1 gives 1, and x66=0 gives x56. x128 at 148
        // equals x108 & ~x122, since x66 is x122 & x108. It is XORed into x81, which then holds
        // (x56 & ~x122) ^ (x108 & ~x122).
        this.state.x87 = (this.state.x56 & (~this.state.x66));
        this.state.x87 = (this.state.x66 ^ this.state.x87);
        this.state.x128 = (this.state.x108 & (~this.state.x66));
        this.state.x81 = (this.state.x128 ^ this.state.x81);
        this.state.x95 = (this.state.x56 & this.state.x66);
        this.state.x25 = (this.state.x56 & this.state.x66);
        this.state.x25 = (this.state.x122 ^ this.state.x25);
        // x76 reads the incoming x109 and x103; both words are rewritten later, at 202 and 235.
        this.state.x76 = (this.state.x23 & (~this.state.x109));
        this.state.x76 = (this.state.x103 ^ this.state.x76);
        // x164 takes in x23 and then feeds three terms with x7. x69 takes the OR. x152 takes the
        // same OR with x76, widened by x15. x164 itself becomes x73 ^ (x164 & ~x7), widened by x15
        // and XORed with x69. x69 must be formed before x164 is overwritten at 161.
        this.state.x164 = (this.state.x164 ^ this.state.x23);
        this.state.x69 = (this.state.x164 | this.state.x7);
        this.state.x69 = (this.state.x152 ^ this.state.x69);
        this.state.x152 = (this.state.x164 | this.state.x7);
        this.state.x152 = (this.state.x76 ^ this.state.x152);
        this.state.x152 |= this.state.x15;
        this.state.x164 = (this.state.x164 & (~this.state.x7));
        this.state.x164 = (this.state.x73 ^ this.state.x164);
        this.state.x164 |= this.state.x15;
        this.state.x164 = (this.state.x69 ^ this.state.x164);
        this.state.x69 = (this.state.x23 & (~this.state.x103));
        this.state.x69 = (this.state.x109 ^ this.state.x69);
        this.state.x69 = (this.state.x69 & (~this.state.x7));
        this.state.x69 = (this.state.x153 ^ this.state.x69);
        this.state.x152 = (this.state.x69 ^ this.state.x152);
        this.state.x152 = (this.state.x152 & (~this.state.x39));
        this.state.x152 = (this.state.x164 ^ this.state.x152);
        // x54 receives its only update here. x152 and x164 are then set to x54 | x30 and x54 &
        // ~x46, and are not written again until the x38 block and the final x0 block read them.
        this.state.x54 = (this.state.x152 ^ this.state.x54);
        this.state.x152 = (this.state.x54 | this.state.x30);
        this.state.x164 = (this.state.x54 & (~this.state.x46));
        this.state.x69 = (this.state.x23 & (~this.state.x103));
        this.state.x69 = (this.state.x69 & (~this.state.x7));
        this.state.x69 = (this.state.x73 ^ this.state.x69);
        this.state.x141 = (this.state.x69 ^ this.state.x141);
        this.state.x137 = (this.state.x141 ^ this.state.x137);
        this.state.x50 = (this.state.x137 ^ this.state.x50);
        this.state.x137 = (this.state.x50 | this.state.x26);
        this.state.x137 = (this.state.x143 ^ this.state.x137);
        this.state.x141 = (this.state.x34 & (~this.state.x137));
        this.state.x137 = (this.state.x137 & (~this.state.x34));
        this.state.x69 = (this.state.x125 & (~this.state.x50));
        this.state.x69 = (this.state.x104 ^ this.state.x69);
        this.state.x69 = (this.state.x69 & (~this.state.x34));
        this.state.x69 = (this.state.x50 ^ this.state.x69);
        this.state.x73 = (this.state.x50 | this.state.x102);
        this.state.x73 = (this.state.x58 ^ this.state.x73);
        this.state.x73 = (this.state.x34 & this.state.x73);
        // x4 ^ (x4 & ~x50) reduces to x4 & x50. With x4=1, x50=0 the AND-NOT gives 1 and the XOR
        // gives 0; with x4=1, x50=1 the result is 1.
        this.state.x153 = (this.state.x4 & (~this.state.x50));
        this.state.x153 = (this.state.x4 ^ this.state.x153);
        this.state.x116 = (this.state.x153 ^ this.state.x116);
        this.state.x153 = (this.state.x4 & (~this.state.x50));
        this.state.x153 = (this.state.x48 ^ this.state.x153);
        this.state.x126 = (this.state.x153 ^ this.state.x126);
        this.state.x73 = (this.state.x153 ^ this.state.x73);
        this.state.x153 = (this.state.x50 | this.state.x48);
        this.state.x153 = (this.state.x102 ^ this.state.x153);
        this.state.x153 = (this.state.x153 & (~this.state.x34));
        // x109 and x76 read x58 and x125 in their line-41 forms. x58 is rewritten at 212, x125 at
        // 226 and x48 at 229, and every read of their earlier values sits above those rewrites.
        this.state.x109 = (this.state.x50 | this.state.x58);
        this.state.x109 = (this.state.x48 ^ this.state.x109);
        this.state.x76 = (this.state.x50 | this.state.x125);
        this.state.x76 = (this.state.x48 ^ this.state.x76);
        this.state.x77 = (this.state.x125 & (~this.state.x50));
        this.state.x77 = (this.state.x26 ^ this.state.x77);
        this.state.x77 = (this.state.x77 & this.state.x34);
        this.state.x163 = (this.state.x143 & (~this.state.x50));
        this.state.x163 = (this.state.x104 ^ this.state.x163);
        this.state.x163 = (this.state.x163 & (~this.state.x34));
        // x58 becomes x26 ^ (x50 | (x4 & x26)) and is folded into x141 before being masked by ~x34
        // and XORed with x50. x141 therefore sees the unmasked value, and x58 keeps the masked
        // one.
        this.state.x58 = (this.state.x50 | this.state.x58);
        this.state.x58 = (this.state.x26 ^ this.state.x58);
        this.state.x141 = (this.state.x58 ^ this.state.x141);
        this.state.x58 = (this.state.x58 & (~this.state.x34));
        this.state.x58 = (this.state.x50 ^ this.state.x58);
        // x104 is rebuilt as x26 ^ (x50 | x125). x112 takes its AND with x34 before x104 is
        // replaced by its OR with x34 XORed with x109, so the x112 read must come first.
        this.state.x104 = (this.state.x50 | this.state.x125);
        this.state.x104 = (this.state.x26 ^ this.state.x104);
        this.state.x112 = (this.state.x34 & this.state.x104);
        this.state.x104 = (this.state.x34 | this.state.x104);
        this.state.x104 = (this.state.x109 ^ this.state.x104);
        // x102, still x4 | x26 here, is widened by x50, XORed with x125, and then folded into both
        // x153 and x112.
        this.state.x102 = (this.state.x50 | this.state.x102);
        this.state.x102 = (this.state.x125 ^ this.state.x102);
        this.state.x153 = (this.state.x102 ^ this.state.x153);
        this.state.x112 = (this.state.x102 ^ this.state.x112);
        this.state.x125 = (this.state.x125 & (~this.state.x50));
        this.state.x163 = (this.state.x125 ^ this.state.x163);
        this.state.x161 = (this.state.x125 ^ this.state.x161);
        this.state.x48 = (this.state.x48 & (~this.state.x50));
        this.state.x48 = (this.state.x143 ^ this.state.x48);
        this.state.x48 = (this.state.x48 & (~this.state.x34));
        this.state.x48 = (this.state.x80 ^ this.state.x48);
        this.state.x80 = (this.state.x80 & (~this.state.x50));
        this.state.x137 = (this.state.x80 ^ this.state.x137);
        this.state.x103 = (this.state.x23 & this.state.x103);
        this.state.x103 = (this.state.x103 & (~this.state.x7));
        this.state.x144 = (this.state.x103 ^ this.state.x144);
        this.state.x144 |= this.state.x39;
        this.state.x144 = (this.state.x27 ^ this.state.x144);
        this.state.x32 = (this.state.x144 ^ this.state.x32);
        // From here x32 is crossed with x40, x135, x149, x16 and x8. x27 = x32 & ~x40 is XORed
        // into x151 (x135 & x40), so x151 becomes (x135 & x40) ^ (x32 & ~x40), and x143 and x80
        // both start from x149 & x151.
        this.state.x144 = (this.state.x16 & this.state.x32);
        this.state.x27 = (this.state.x32 & (~this.state.x40));
        this.state.x103 = (this.state.x135 & this.state.x27);
        this.state.x151 = (this.state.x27 ^ this.state.x151);
        this.state.x80 = (this.state.x149 & this.state.x151);
        this.state.x143 = (this.state.x149 & this.state.x151);
        // x151 ^ (x149 & ~x151) reduces to x151 | x149: x151=0, x149=1 gives 1, and x151=1 gives 1
        // whatever x149 holds.
        this.state.x125 = (this.state.x149 & (~this.state.x151));
        this.state.x125 = (this.state.x151 ^ this.state.x125);
        this.state.x27 = (this.state.x135 & this.state.x27);
        this.state.x102 = (this.state.x16 & (~this.state.x32));
        this.state.x102 = (this.state.x102 & this.state.x8);
        // x109 = x32 | x40 is XORed into x111 (x135 & ~x40), and x111 is then split by x149. x93
        // takes the lanes where x149 is 1, x90 uses the others, and x111 keeps only the lanes
        // where x149 is 0.
        this.state.x109 = (this.state.x32 | this.state.x40);
        this.state.x111 = (this.state.x109 ^ this.state.x111);
        this.state.x93 = (this.state.x149 & this.state.x111);
        this.state.x90 = (this.state.x149 & (~this.state.x111));
        this.state.x90 = (this.state.x151 ^ this.state.x90);
        this.state.x111 = (this.state.x111 & (~this.state.x149));
        // x151 is overwritten only after its reads at 245 to 256. It now mixes x149 & ~x109 with
        // x135 & x109, and x150 keeps x109 ^ x135 where x149 is 0.
        this.state.x151 = (this.state.x149 & (~this.state.x109));
        this.state.x150 = (this.state.x135 & this.state.x109);
        this.state.x151 = (this.state.x150 ^ this.state.x151);
        this.state.x150 = (this.state.x109 ^ this.state.x135);
        this.state.x150 = (this.state.x150 & (~this.state.x149));
        this.state.x92 = (this.state.x135 & (~this.state.x109));
        this.state.x92 = (this.state.x40 ^ this.state.x92);
        this.state.x143 = (this.state.x92 ^ this.state.x143);
        // Because x109 is x32 | x40 here, x109 & ~x40 equals x32 & ~x40. x1 = that ^ x135 is split
        // by x149 into x78 (lanes where x149 is 0) and x1 (lanes where x149 is 1). The same term
        // is folded through x103 into x111 and x13.
        this.state.x92 = (this.state.x109 & (~this.state.x40));
        this.state.x1 = (this.state.x92 ^ this.state.x135);
        this.state.x78 = (this.state.x149 & (~this.state.x1));
        this.state.x1 = (this.state.x149 & this.state.x1);
        this.state.x103 = (this.state.x92 ^ this.state.x103);
        this.state.x111 = (this.state.x103 ^ this.state.x111);
        this.state.x13 = (this.state.x103 ^ this.state.x13);
        // x32 ^ (x16 & ~x32) reduces to x32 | x16, so x92 ends as x8 AND NOT (x32 | x16): only
        // lanes with x8=1, x32=0 and x16=0 give 1.
        this.state.x92 = (this.state.x16 & (~this.state.x32));
        this.state.x92 = (this.state.x32 ^ this.state.x92);
        this.state.x92 = (this.state.x8 & (~this.state.x92));
        this.state.x86 = (this.state.x16 & this.state.x32);
        this.state.x166 = (this.state.x40 & this.state.x32);
        this.state.x166 = (this.state.x135 & this.state.x166);
        // x167 = x32 ^ x40 is folded into x64, x106 and the terms after it. x64 also takes in
        // x149, so it ends as (x135 & ~x40) ^ (x32 ^ x40) ^ x149.
        this.state.x167 = (this.state.x32 ^ this.state.x40);
        this.state.x168 = (this.state.x135 & (~this.state.x167));
        this.state.x64 = (this.state.x167 ^ this.state.x64);
        this.state.x64 = (this.state.x64 ^ this.state.x149);
        this.state.x106 = (this.state.x167 ^ this.state.x106);
        this.state.x80 = (this.state.x106 ^ this.state.x80);
        this.state.x106 = (this.state.x135 & (~this.state.x167));
        this.state.x106 = (this.state.x109 ^ this.state.x106);
        this.state.x106 = (this.state.x149 & this.state.x106);
        this.state.x109 = (this.state.x135 & (~this.state.x167));
        this.state.x109 = (this.state.x167 ^ this.state.x109);
        this.state.x78 = (this.state.x109 ^ this.state.x78);
        this.state.x109 = (this.state.x40 & (~this.state.x32));
        this.state.x168 = (this.state.x109 ^ this.state.x168);
        this.state.x106 = (this.state.x168 ^ this.state.x106);
        this.state.x27 = (this.state.x109 ^ this.state.x27);
        this.state.x150 = (this.state.x27 ^ this.state.x150);
        this.state.x1 = (this.state.x27 ^ this.state.x1);
        this.state.x93 = (this.state.x27 ^ this.state.x93);
        this.state.x27 = (this.state.x135 & (~this.state.x32));
        this.state.x27 = (this.state.x149 & (~this.state.x27));
        this.state.x27 = (this.state.x166 ^ this.state.x27);
        this.state.x166 = (this.state.x8 & (~this.state.x32));
        this.state.x109 = (this.state.x60 & (~this.state.x6));
        this.state.x109 = (this.state.x52 & (~this.state.x109));
        this.state.x60 = (this.state.x6 & this.state.x60);
        this.state.x60 = (this.state.x83 ^ this.state.x60);
        this.state.x109 = (this.state.x60 ^ this.state.x109);
        this.state.x98 = (this.state.x109 ^ this.state.x98);
        this.state.x3 = (this.state.x98 ^ this.state.x3);
        // x147, x35 and x82 each first clear or combine by x3 and then apply x154 as a mask. For
        // x147, lanes where x154 is 0 end at 0, and lanes where x154 is 1 end as the complement of
        // x35 ^ (x147 & ~x3).
        this.state.x147 = (this.state.x147 & (~this.state.x3));
        this.state.x147 = (this.state.x35 ^ this.state.x147);
        this.state.x147 = (this.state.x154 & (~this.state.x147));
        this.state.x35 = (this.state.x142 & (~this.state.x3));
        this.state.x35 = (this.state.x19 ^ this.state.x35);
        this.state.x35 = (this.state.x35 & this.state.x154);
        this.state.x98 = (this.state.x49 & this.state.x3);
        this.state.x98 = (this.state.x98 & (~this.state.x96));
        this.state.x109 = (this.state.x134 & this.state.x3);
        this.state.x60 = (this.state.x49 & this.state.x109);
        this.state.x60 = (this.state.x60 & (~this.state.x96));
        this.state.x109 = (this.state.x49 & this.state.x109);
        // x136 and x17 are set to one wherever x3 is 1 before their XORs. x82 reads this x136 at
        // 328, and only after that is x136 reused for x134 & ~x3.
        this.state.x136 |= this.state.x3;
        this.state.x136 = (this.state.x123 ^ this.state.x136);
        this.state.x17 |= this.state.x3;
        this.state.x17 = (this.state.x133 ^ this.state.x17);
        this.state.x82 = (this.state.x82 & (~this.state.x3));
        this.state.x82 = (this.state.x68 ^ this.state.x82);
        this.state.x82 = (this.state.x154 & (~this.state.x82));
        this.state.x82 = (this.state.x136 ^ this.state.x82);
        // x68 and x133 both become x49 & x134 & ~x3. The OR at 334 turns x136 into x134 | x3, so
        // x123 and the next x136 are x49 & (x134 | x3). XORing x3 then gives, per lane, NOT x49
        // where x3 is 1 and x49 & x134 where x3 is 0.
        this.state.x136 = (this.state.x134 & (~this.state.x3));
        this.state.x68 = (this.state.x49 & this.state.x136);
        this.state.x133 = (this.state.x49 & this.state.x136);
        this.state.x109 = (this.state.x136 ^ this.state.x109);
        this.state.x109 = (this.state.x109 & (~this.state.x96));
        this.state.x136 |= this.state.x3;
        this.state.x123 = (this.state.x49 & this.state.x136);
        this.state.x136 = (this.state.x49 & this.state.x136);
        this.state.x136 = (this.state.x3 ^ this.state.x136);
        this.state.x98 = (this.state.x136 ^ this.state.x98);
        // x136 now holds x3 & ~x134, so x52 = x3 & ~x136 reduces to x3 & x134. x68 is rebuilt
        // around x96 and masked by x41.
        this.state.x136 = (this.state.x3 & (~this.state.x134));
        this.state.x68 = (this.state.x136 ^ this.state.x68);
        this.state.x68 = (this.state.x96 & this.state.x68);
        this.state.x68 = (this.state.x3 ^ this.state.x68);
        this.state.x68 = (this.state.x41 & this.state.x68);
        this.state.x83 = (this.state.x49 & (~this.state.x136));
        this.state.x6 = (this.state.x136 & (~this.state.x96));
        this.state.x52 = (this.state.x3 & (~this.state.x136));
        this.state.x168 = (this.state.x49 & (~this.state.x52));
        // x136 ^ (x49 & ~x136) reduces to x136 | x49, and x169 = x167 ^ (x96 & ~x167) reduces to
        // x167 | x96 before the AND with x41. x6 at 353 reads this x167 before it is reused at
        // 362.
        this.state.x167 = (this.state.x49 & (~this.state.x136));
        this.state.x167 = (this.state.x136 ^ this.state.x167);
        this.state.x169 = (this.state.x96 & (~this.state.x167));
        this.state.x169 = (this.state.x167 ^ this.state.x169);
        this.state.x169 = (this.state.x41 & this.state.x169);
        this.state.x6 = (this.state.x167 ^ this.state.x6);
        this.state.x65 = (this.state.x136 ^ this.state.x65);
        this.state.x65 = (this.state.x41 & (~this.state.x65));
        this.state.x65 = (this.state.x6 ^ this.state.x65);
        this.state.x65 = (this.state.x57 & (~this.state.x65));
        // x136 reads x6 = x134 | x3 on the next line before the line after rewrites x6. x136 thus
        // ends as x134 | x3 | x96, and x6 as x134 ^ (x49 AND NOT (x134 | x3)).
        this.state.x6 = (this.state.x134 | this.state.x3);
        this.state.x136 = (this.state.x6 | this.state.x96);
        this.state.x6 = (this.state.x49 & (~this.state.x6));
        this.state.x6 = (this.state.x134 ^ this.state.x6);
        this.state.x167 = (this.state.x6 & (~this.state.x96));
        this.state.x167 = (this.state.x134 ^ this.state.x167);
        this.state.x167 = (this.state.x41 & (~this.state.x167));
        this.state.x170 = (this.state.x49 & this.state.x3);
        this.state.x170 = (this.state.x52 ^ this.state.x170);
        this.state.x52 = (this.state.x170 ^ this.state.x96);
        this.state.x170 |= this.state.x96;
        this.state.x171 = (this.state.x49 & this.state.x3);
        this.state.x171 = (this.state.x134 ^ this.state.x171);
        this.state.x136 = (this.state.x171 ^ this.state.x136);
        this.state.x136 = (this.state.x41 & (~this.state.x136));
        this.state.x59 = (this.state.x59 & (~this.state.x3));
        this.state.x59 = (this.state.x145 ^ this.state.x59);
        this.state.x145 = (this.state.x134 ^ this.state.x3);
        this.state.x171 = (this.state.x49 & (~this.state.x145));
        this.state.x171 = (this.state.x96 & this.state.x171);
        this.state.x171 = (this.state.x3 ^ this.state.x171);
        this.state.x171 = (this.state.x41 & (~this.state.x171));
        this.state.x171 = (this.state.x52 ^ this.state.x171);
        this.state.x52 = (this.state.x145 & (~this.state.x96));
        this.state.x52 = (this.state.x6 ^ this.state.x52);
        this.state.x52 = (this.state.x41 & this.state.x52);
        this.state.x52 = (this.state.x60 ^ this.state.x52);
        this.state.x52 = (this.state.x57 & (~this.state.x52));
        this.state.x168 = (this.state.x145 ^ this.state.x168);
        this.state.x170 = (this.state.x168 ^ this.state.x170);
        this.state.x68 = (this.state.x170 ^ this.state.x68);
        // x83 and x136 are combined under the x57 mask with x171, and the result is XORed into
        // x36. x36 keeps this value for the rest of transform, and the block after it crosses the
        // new x36 with terms kept from the x122 block.
        this.state.x83 = (this.state.x145 ^ this.state.x83);
        this.state.x136 = (this.state.x83 ^ this.state.x136);
        this.state.x136 = (this.state.x136 & this.state.x57);
        this.state.x136 = (this.state.x171 ^ this.state.x136);
        this.state.x36 = (this.state.x136 ^ this.state.x36);
        // Many steps below have the form (t | x36) or (t & ~x36), followed by an XOR and a mask by
        // x132 or x12. x114, x95, x88, x128 and x100 are read in their x122-block forms here
        // before being replaced.
        this.state.x114 |= this.state.x36;
        this.state.x114 = (this.state.x120 ^ this.state.x114);
        this.state.x114 = (this.state.x132 & this.state.x114);
        this.state.x95 |= this.state.x36;
        this.state.x95 = (this.state.x88 ^ this.state.x95);
        this.state.x88 = (this.state.x36 | this.state.x157);
        this.state.x88 = (this.state.x25 ^ this.state.x88);
        this.state.x88 = (this.state.x132 & (~this.state.x88));
        this.state.x128 |= this.state.x36;
        this.state.x128 = (this.state.x81 ^ this.state.x128);
        this.state.x100 |= this.state.x36;
        this.state.x100 = (this.state.x120 ^ this.state.x100);
        this.state.x100 = (this.state.x132 & (~this.state.x100));
        this.state.x100 = (this.state.x128 ^ this.state.x100);
        this.state.x128 = (this.state.x139 & (~this.state.x36));
        this.state.x128 = (this.state.x74 ^ this.state.x128);
        this.state.x88 = (this.state.x128 ^ this.state.x88);
        this.state.x127 = (this.state.x127 & (~this.state.x36));
        this.state.x127 = (this.state.x18 ^ this.state.x127);
        this.state.x127 = (this.state.x122 | this.state.x127);
        this.state.x128 = (this.state.x36 | this.state.x18);
        this.state.x128 = (this.state.x20 ^ this.state.x128);
        this.state.x128 = (this.state.x122 & this.state.x128);
        this.state.x81 |= this.state.x36;
        this.state.x81 = (this.state.x87 ^ this.state.x81);
        this.state.x81 = (this.state.x132 & this.state.x81);
        this.state.x87 = (this.state.x113 & (~this.state.x36));
        this.state.x87 = (this.state.x18 ^ this.state.x87);
        this.state.x146 |= this.state.x36;
        this.state.x146 = (this.state.x157 ^ this.state.x146);
        this.state.x119 |= this.state.x36;
        this.state.x119 = (this.state.x20 ^ this.state.x119);
        this.state.x11 = (this.state.x119 ^ this.state.x11);
        this.state.x11 = (this.state.x12 & (~this.state.x11));
        this.state.x157 = (this.state.x36 | this.state.x140);
        this.state.x157 = (this.state.x155 ^ this.state.x157);
        this.state.x72 = (this.state.x157 ^ this.state.x72);
        this.state.x72 = (this.state.x12 & (~this.state.x72));
        this.state.x28 = (this.state.x157 ^ this.state.x28);
        this.state.x157 = (this.state.x97 ^ this.state.x36);
        this.state.x157 = (this.state.x132 & (~this.state.x157));
        this.state.x157 = (this.state.x97 ^ this.state.x157);
        this.state.x97 = (this.state.x36 | this.state.x18);
        this.state.x97 = (this.state.x4 ^ this.state.x97);
        this.state.x155 = (this.state.x97 & (~this.state.x122));
        this.state.x155 = (this.state.x4 ^ this.state.x155);
        this.state.x155 = (this.state.x12 & this.state.x155);
        this.state.x127 = (this.state.x97 ^ this.state.x127);
        this.state.x72 = (this.state.x127 ^ this.state.x72);
        this.state.x127 = (this.state.x72 & this.state.x124);
        this.state.x72 = (this.state.x124 | this.state.x72);
        this.state.x94 = (this.state.x94 & this.state.x36);
        this.state.x94 = (this.state.x132 & (~this.state.x94));
        this.state.x94 = (this.state.x95 ^ this.state.x94);
        this.state.x113 = (this.state.x113 & (~this.state.x36));
        this.state.x113 = (this.state.x140 ^ this.state.x113);
        this.state.x113 = (this.state.x122 | this.state.x113);
        this.state.x113 = (this.state.x87 ^ this.state.x113);
        this.state.x11 = (this.state.x113 ^ this.state.x11);
        this.state.x113 = (this.state.x124 | this.state.x11);
        this.state.x11 = (this.state.x11 & this.state.x124);
        // (x36 | x18) ^ x18 reduces to x36 AND NOT x18: x36=1, x18=0 gives 1, and x36=1, x18=1
        // gives 0. x18 is rewritten only after this read, as x119 ^ (x87 | x122).
        this.state.x87 = (this.state.x36 | this.state.x18);
        this.state.x87 = (this.state.x18 ^ this.state.x87);
        this.state.x18 = (this.state.x87 | this.state.x122);
        this.state.x18 = (this.state.x119 ^ this.state.x18);
        this.state.x155 = (this.state.x18 ^ this.state.x155);
        this.state.x127 = (this.state.x155 ^ this.state.x127);
        this.state.x53 = (this.state.x127 ^ this.state.x53);
        this.state.x72 = (this.state.x155 ^ this.state.x72);
        this.state.x63 = (this.state.x72 ^ this.state.x63);
        // x128 is rebuilt and XORed into both x113 and x11; x113 then updates x75. x11 also takes
        // in x49, which still holds its incoming value here because x49 is first assigned at 570.
        this.state.x128 = (this.state.x87 ^ this.state.x128);
        this.state.x128 = (this.state.x12 & (~this.state.x128));
        this.state.x128 = (this.state.x28 ^ this.state.x128);
        this.state.x113 = (this.state.x128 ^ this.state.x113);
        this.state.x75 = (this.state.x113 ^ this.state.x75);
        this.state.x11 = (this.state.x128 ^ this.state.x11);
        this.state.x11 = (this.state.x11 ^ this.state.x49);
        this.state.x66 = (this.state.x36 & (~this.state.x66));
        this.state.x66 = (this.state.x139 ^ this.state.x66);
        this.state.x114 = (this.state.x66 ^ this.state.x114);
        this.state.x117 = (this.state.x117 & (~this.state.x36));
        this.state.x117 = (this.state.x118 ^ this.state.x117);
        this.state.x117 = (this.state.x132 & (~this.state.x117));
        this.state.x139 |= this.state.x36;
        this.state.x139 = (this.state.x56 ^ this.state.x139);
        this.state.x81 = (this.state.x139 ^ this.state.x81);
        this.state.x148 = (this.state.x148 & (~this.state.x36));
        this.state.x148 = (this.state.x132 & (~this.state.x148));
        this.state.x148 = (this.state.x146 ^ this.state.x148);
        this.state.x123 = (this.state.x145 ^ this.state.x123);
        this.state.x109 = (this.state.x123 ^ this.state.x109);
        this.state.x167 = (this.state.x109 ^ this.state.x167);
        this.state.x52 = (this.state.x167 ^ this.state.x52);
        this.state.x105 = (this.state.x52 ^ this.state.x105);
        this.state.x71 = (this.state.x105 ^ this.state.x71);
        this.state.x71 = (this.state.x71 & (~this.state.x2));
        // x105 ^ (x10 & ~x105) reduces to x105 | x10, so x52 becomes x26 & (x105 | x10).
        this.state.x52 = (this.state.x10 & (~this.state.x105));
        this.state.x52 = (this.state.x105 ^ this.state.x52);
        this.state.x52 = (this.state.x26 & this.state.x52);
        this.state.x167 = (this.state.x10 & (~this.state.x105));
        this.state.x109 = (this.state.x34 ^ this.state.x105);
        this.state.x123 = (this.state.x10 & (~this.state.x109));
        this.state.x146 = (this.state.x10 & this.state.x105);
        this.state.x139 = (this.state.x26 & (~this.state.x105));
        this.state.x118 = (this.state.x34 | this.state.x105);
        this.state.x71 = (this.state.x118 ^ this.state.x71);
        this.state.x71 = (this.state.x26 & this.state.x71);
        this.state.x66 = (this.state.x118 & (~this.state.x2));
        this.state.x128 = (this.state.x118 ^ this.state.x10);
        this.state.x113 = (this.state.x10 & this.state.x118);
        this.state.x123 = (this.state.x118 ^ this.state.x123);
        this.state.x123 = (this.state.x2 & (~this.state.x123));
        this.state.x28 = (this.state.x10 & this.state.x118);
        this.state.x28 = (this.state.x105 ^ this.state.x28);
        this.state.x28 = (this.state.x2 | this.state.x28);
        this.state.x28 = (this.state.x128 ^ this.state.x28);
        this.state.x128 = (this.state.x10 & (~this.state.x118));
        this.state.x128 = (this.state.x128 & (~this.state.x2));
        this.state.x118 = (this.state.x118 & (~this.state.x105));
        this.state.x167 = (this.state.x118 ^ this.state.x167);
        this.state.x87 = (this.state.x2 | this.state.x167);
        this.state.x43 = (this.state.x167 ^ this.state.x43);
        this.state.x43 = (this.state.x26 & this.state.x43);
        this.state.x167 = (this.state.x105 & this.state.x34);
        this.state.x158 = (this.state.x167 ^ this.state.x158);
        this.state.x158 = (this.state.x158 & (~this.state.x2));
        this.state.x158 = (this.state.x118 ^ this.state.x158);
        this.state.x113 = (this.state.x167 ^ this.state.x113);
        this.state.x118 = (this.state.x2 | this.state.x113);
        this.state.x70 = (this.state.x167 ^ this.state.x70);
        this.state.x72 = (this.state.x70 & (~this.state.x2));
        this.state.x155 = (this.state.x2 | this.state.x70);
        this.state.x155 = (this.state.x26 & (~this.state.x155));
        this.state.x155 = (this.state.x158 ^ this.state.x155);
        this.state.x155 = (this.state.x135 & (~this.state.x155));
        this.state.x158 = (this.state.x70 & (~this.state.x2));
        this.state.x158 = (this.state.x167 ^ this.state.x158);
        this.state.x70 = (this.state.x70 & (~this.state.x2));
        this.state.x70 = (this.state.x113 ^ this.state.x70);
        this.state.x70 = (this.state.x26 & this.state.x70);
        this.state.x70 = (this.state.x123 ^ this.state.x70);
        this.state.x70 = (this.state.x135 & (~this.state.x70));
        this.state.x123 = (this.state.x10 & this.state.x167);
        this.state.x123 = (this.state.x167 ^ this.state.x123);
        this.state.x146 = (this.state.x167 ^ this.state.x146);
        this.state.x87 = (this.state.x146 ^ this.state.x87);
        this.state.x139 = (this.state.x87 ^ this.state.x139);
        this.state.x70 = (this.state.x139 ^ this.state.x70);
        this.state.x39 = (this.state.x70 ^ this.state.x39);
        this.state.x167 = (this.state.x167 ^ this.state.x10);
        this.state.x72 = (this.state.x167 ^ this.state.x72);
        this.state.x72 = (this.state.x26 & (~this.state.x72));
        this.state.x72 = (this.state.x28 ^ this.state.x72);
        this.state.x28 = (this.state.x167 & (~this.state.x2));
        this.state.x28 = (this.state.x123 ^ this.state.x28);
        this.state.x28 = (this.state.x26 & this.state.x28);
        this.state.x28 = (this.state.x158 ^ this.state.x28);
        this.state.x28 = (this.state.x135 & (~this.state.x28));
        this.state.x28 = (this.state.x72 ^ this.state.x28);
        this.state.x134 = (this.state.x28 ^ this.state.x134);
        // x66, x71 and x155 form one more cascade into x45. x155 is then reused for x105 & ~x34,
        // which with x10 gives x71 and a second x155 term.
        this.state.x66 = (this.state.x167 ^ this.state.x66);
        this.state.x71 = (this.state.x66 ^ this.state.x71);
        this.state.x155 = (this.state.x71 ^ this.state.x155);
        this.state.x45 = (this.state.x155 ^ this.state.x45);
        // Folds the x10 and x105 terms through x128, x43, x118 and x52 into x33, which keeps this
        // value for the rest of transform.
        this.state.x155 = (this.state.x105 & (~this.state.x34));
        this.state.x71 = (this.state.x10 & this.state.x155);
        this.state.x71 = (this.state.x34 ^ this.state.x71);
        this.state.x128 = (this.state.x71 ^ this.state.x128);
        this.state.x43 = (this.state.x128 ^ this.state.x43);
        this.state.x43 = (this.state.x135 & this.state.x43);
        this.state.x155 = (this.state.x10 & this.state.x155);
        this.state.x155 = (this.state.x109 ^ this.state.x155);
        this.state.x118 = (this.state.x155 ^ this.state.x118);
        this.state.x52 = (this.state.x118 ^ this.state.x52);
        this.state.x43 = (this.state.x52 ^ this.state.x43);
        this.state.x33 = (this.state.x43 ^ this.state.x33);
        this.state.x49 = (this.state.x145 ^ this.state.x49);
        this.state.x49 = (this.state.x49 ^ this.state.x96);
        this.state.x169 = (this.state.x49 ^ this.state.x169);
        this.state.x65 = (this.state.x169 ^ this.state.x65);
        this.state.x14 = (this.state.x65 ^ this.state.x14);
        this.state.x107 = (this.state.x107 & (~this.state.x14));
        this.state.x107 = (this.state.x56 ^ this.state.x107);
        this.state.x65 = (this.state.x3 | this.state.x79);
        this.state.x65 = (this.state.x130 ^ this.state.x65);
        this.state.x65 = (this.state.x154 & (~this.state.x65));
        this.state.x65 = (this.state.x17 ^ this.state.x65);
        this.state.x65 = (this.state.x65 & (~this.state.x129));
        this.state.x79 = (this.state.x3 & (~this.state.x79));
        this.state.x160 = (this.state.x160 & (~this.state.x3));
        this.state.x160 = (this.state.x154 & (~this.state.x160));
        this.state.x160 = (this.state.x59 ^ this.state.x160);
        this.state.x59 = (this.state.x3 & (~this.state.x156));
        this.state.x59 = (this.state.x142 ^ this.state.x59);
        this.state.x59 = (this.state.x154 & (~this.state.x59));
        this.state.x165 = (this.state.x165 & (~this.state.x3));
        this.state.x147 = (this.state.x165 ^ this.state.x147);
        this.state.x147 |= this.state.x129;
        this.state.x110 |= this.state.x3;
        this.state.x110 = (this.state.x91 ^ this.state.x110);
        this.state.x138 = (this.state.x110 ^ this.state.x138);
        this.state.x65 = (this.state.x138 ^ this.state.x65);
        this.state.x42 = (this.state.x65 ^ this.state.x42);
        // Terms kept from the x50 block are combined with x42 and x124 and folded into x7, which
        // keeps this value for the rest of transform. Earlier reads of x7 saw the incoming value.
        this.state.x126 = (this.state.x126 & (~this.state.x42));
        this.state.x126 = (this.state.x137 ^ this.state.x126);
        this.state.x126 |= this.state.x124;
        this.state.x153 = (this.state.x153 & (~this.state.x42));
        this.state.x153 = (this.state.x141 ^ this.state.x153);
        this.state.x48 |= this.state.x42;
        this.state.x48 = (this.state.x73 ^ this.state.x48);
        this.state.x126 = (this.state.x48 ^ this.state.x126);
        this.state.x7 = (this.state.x126 ^ this.state.x7);
        // Terms of x7 and x39. x48 = (x7 | x39) & ~x39 equals x7 & ~x39, the same as x73, and x137
        // = x39 & ~(x7 & x39) equals x39 & ~x7, the same as x65. Per lane, x7=1, x39=0 gives
        // x126=1, x48=1, x73=1, x141=0, x137=0, x65=0 and x138=1.
        this.state.x126 = (this.state.x7 | this.state.x39);
        this.state.x48 = (this.state.x126 & (~this.state.x39));
        this.state.x73 = (this.state.x7 & (~this.state.x39));
        this.state.x141 = (this.state.x7 & this.state.x39);
        this.state.x137 = (this.state.x39 & (~this.state.x141));
        this.state.x65 = (this.state.x39 & (~this.state.x7));
        this.state.x138 = (this.state.x7 ^ this.state.x39);
        this.state.x110 = (this.state.x42 | this.state.x76);
        this.state.x110 = (this.state.x76 ^ this.state.x110);
        this.state.x110 |= this.state.x124;
        this.state.x110 = (this.state.x153 ^ this.state.x110);
        this.state.x21 = (this.state.x110 ^ this.state.x21);
        this.state.x116 = (this.state.x116 & (~this.state.x42));
        this.state.x116 = (this.state.x58 ^ this.state.x116);
        this.state.x116 |= this.state.x124;
        this.state.x77 |= this.state.x42;
        this.state.x77 = (this.state.x112 ^ this.state.x77);
        this.state.x161 |= this.state.x42;
        this.state.x161 = (this.state.x163 ^ this.state.x161);
        this.state.x161 = (this.state.x161 & (~this.state.x124));
        this.state.x161 = (this.state.x77 ^ this.state.x161);
        this.state.x161 = (this.state.x161 ^ this.state.x57);
        this.state.x77 = (this.state.x161 & this.state.x11);
        this.state.x163 = (this.state.x11 ^ this.state.x161);
        this.state.x163 = (this.state.x134 & (~this.state.x163));
        this.state.x69 = (this.state.x69 & (~this.state.x42));
        this.state.x69 = (this.state.x104 ^ this.state.x69);
        this.state.x116 = (this.state.x69 ^ this.state.x116);
        this.state.x47 = (this.state.x116 ^ this.state.x47);
        // x116 and x104 split x47 by x39, and x69 = x39 ^ (x47 & ~x39) reduces to x39 | x47.
        this.state.x116 = (this.state.x47 & (~this.state.x39));
        this.state.x69 = (this.state.x47 & (~this.state.x39));
        this.state.x69 = (this.state.x39 ^ this.state.x69);
        this.state.x104 = (this.state.x47 & this.state.x39);
        // x159, x35 and x147 fold into x38, which keeps this value for the rest of transform. The
        // block after it crosses x38 with x30, x46, x54, x56, x132 and x14.
        this.state.x159 |= this.state.x3;
        this.state.x159 = (this.state.x156 ^ this.state.x159);
        this.state.x35 = (this.state.x159 ^ this.state.x35);
        this.state.x147 = (this.state.x35 ^ this.state.x147);
        this.state.x38 = (this.state.x147 ^ this.state.x38);
        // x147 becomes x54 | (x30 & ~x38) and later takes in x162 at 710. x131 becomes x54 & (x38
        // ^ (x30 & ~x46)).
        this.state.x147 = (this.state.x30 & (~this.state.x38));
        this.state.x147 = (this.state.x54 | this.state.x147);
        this.state.x35 = (this.state.x30 & this.state.x38);
        this.state.x131 = (this.state.x38 ^ this.state.x131);
        this.state.x131 = (this.state.x54 & this.state.x131);
        this.state.x159 = (this.state.x38 ^ this.state.x132);
        this.state.x159 = (this.state.x159 ^ this.state.x14);
        // x156 = x56 ^ x38 is read for x112 before it takes in x132. x38 ^ (x132 & ~x38) at 655
        // reduces to x38 | x132.
        this.state.x156 = (this.state.x56 ^ this.state.x38);
        this.state.x112 = (this.state.x132 & (~this.state.x156));
        this.state.x156 = (this.state.x156 ^ this.state.x132);
        this.state.x58 = (this.state.x132 & (~this.state.x38));
        this.state.x58 = (this.state.x38 ^ this.state.x58);
        this.state.x110 = (this.state.x14 & this.state.x38);
        this.state.x153 = (this.state.x46 | this.state.x38);
        this.state.x76 = (this.state.x30 & (~this.state.x153));
        this.state.x165 = (this.state.x30 & (~this.state.x153));
        this.state.x142 = (this.state.x132 & (~this.state.x38));
        // x17 starts as x56 & ~x38 and serves x130, x169 and x49 before the OR at 669 turns it
        // into x56 | x38, which x145 and x112 then read. With the first x17, x49 reduces to x30 |
        // (x14 & x17 & ~x132).
        this.state.x17 = (this.state.x56 & (~this.state.x38));
        this.state.x130 = (this.state.x132 & this.state.x17);
        this.state.x130 |= this.state.x14;
        this.state.x169 = (this.state.x132 & (~this.state.x17));
        this.state.x49 = (this.state.x132 & this.state.x17);
        this.state.x49 = (this.state.x17 ^ this.state.x49);
        this.state.x49 = (this.state.x14 & this.state.x49);
        this.state.x49 |= this.state.x30;
        this.state.x17 |= this.state.x38;
        this.state.x145 = (this.state.x17 ^ this.state.x132);
        this.state.x145 = (this.state.x145 & this.state.x14);
        this.state.x112 = (this.state.x17 ^ this.state.x112);
        this.state.x17 = (this.state.x30 & this.state.x38);
        this.state.x17 = (this.state.x153 ^ this.state.x17);
        // x38 ^ (x30 & x46 & x38) is x38 AND NOT (x30 & x46). x52 = x46 ^ x38 then drives x118,
        // x155 and x109.
        this.state.x43 = (this.state.x46 & this.state.x38);
        this.state.x43 = (this.state.x30 & this.state.x43);
        this.state.x43 = (this.state.x38 ^ this.state.x43);
        this.state.x52 = (this.state.x46 ^ this.state.x38);
        this.state.x118 = (this.state.x30 & this.state.x52);
        this.state.x118 = (this.state.x38 ^ this.state.x118);
        this.state.x155 = (this.state.x54 & (~this.state.x118));
        this.state.x118 |= this.state.x54;
        this.state.x109 = (this.state.x30 & (~this.state.x52));
        this.state.x128 = (this.state.x109 & (~this.state.x54));
        this.state.x109 = (this.state.x109 & (~this.state.x54));
        this.state.x109 = (this.state.x43 ^ this.state.x109);
        this.state.x43 = (this.state.x46 & (~this.state.x38));
        this.state.x71 = (this.state.x38 | this.state.x43);
        this.state.x66 = (this.state.x30 & this.state.x71);
        this.state.x101 = (this.state.x71 ^ this.state.x101);
        this.state.x71 = (this.state.x30 & (~this.state.x43));
        this.state.x71 = (this.state.x52 ^ this.state.x71);
        this.state.x67 = (this.state.x43 ^ this.state.x67);
        this.state.x52 = (this.state.x67 & (~this.state.x54));
        this.state.x52 = (this.state.x71 ^ this.state.x52);
        this.state.x67 = (this.state.x67 ^ this.state.x54);
        this.state.x165 = (this.state.x43 ^ this.state.x165);
        this.state.x71 = (this.state.x165 & (~this.state.x54));
        this.state.x71 = (this.state.x17 ^ this.state.x71);
        this.state.x165 = (this.state.x165 & (~this.state.x54));
        // x17 and x43 both become x30 & ~x43 here. x43 is then widened by x153 and x54 and XORed
        // with x101, while x17 keeps the plain term until x153 is added at 720.
        this.state.x17 = (this.state.x30 & (~this.state.x43));
        this.state.x43 = (this.state.x30 & (~this.state.x43));
        this.state.x43 = (this.state.x153 ^ this.state.x43);
        this.state.x43 |= this.state.x54;
        this.state.x43 = (this.state.x101 ^ this.state.x43);
        // x38 & ~(x38 & ~x46) reduces to x38 & x46. It is folded into x162, x118 and x35, and x162
        // then into x152 and x147. Per lane, x38=1, x46=1 gives x153=0 and x167=1.
        this.state.x153 = (this.state.x38 & (~this.state.x46));
        this.state.x167 = (this.state.x38 & (~this.state.x153));
        this.state.x162 = (this.state.x167 ^ this.state.x162);
        this.state.x152 = (this.state.x162 ^ this.state.x152);
        this.state.x147 = (this.state.x162 ^ this.state.x147);
        this.state.x118 = (this.state.x167 ^ this.state.x118);
        this.state.x35 = (this.state.x167 ^ this.state.x35);
        this.state.x155 = (this.state.x35 ^ this.state.x155);
        this.state.x35 |= this.state.x54;
        this.state.x66 = (this.state.x153 ^ this.state.x66);
        this.state.x128 = (this.state.x66 ^ this.state.x128);
        this.state.x66 = (this.state.x30 & this.state.x153);
        this.state.x66 = (this.state.x66 & (~this.state.x54));
        this.state.x66 = (this.state.x76 ^ this.state.x66);
        this.state.x17 = (this.state.x153 ^ this.state.x17);
        this.state.x165 = (this.state.x17 ^ this.state.x165);
        this.state.x131 = (this.state.x17 ^ this.state.x131);
        // x38 ^ (x30 & ~x38) reduces to x38 | x30, so x17 becomes x101 ^ (x54 AND NOT (x38 |
        // x30)), using the x101 updated at 690.
        this.state.x17 = (this.state.x30 & (~this.state.x38));
        this.state.x17 = (this.state.x38 ^ this.state.x17);
        this.state.x17 = (this.state.x54 & (~this.state.x17));
        this.state.x17 = (this.state.x101 ^ this.state.x17);
        // x101 is reused for x56 & x38. x153 and x99 read it, and x169 takes it in and is then
        // masked by ~x30. x99 here reads x112 as set at 672.
        this.state.x101 = (this.state.x56 & this.state.x38);
        this.state.x153 = (this.state.x132 & this.state.x101);
        this.state.x99 = (this.state.x101 ^ this.state.x99);
        this.state.x99 = (this.state.x99 & (~this.state.x14));
        this.state.x99 = (this.state.x112 ^ this.state.x99);
        this.state.x99 = (this.state.x99 & (~this.state.x30));
        this.state.x169 = (this.state.x101 ^ this.state.x169);
        this.state.x169 = (this.state.x169 & (~this.state.x30));
        // x101 becomes x38 | x56, and x142 and x112 read it. x112 is masked by ~x22, so lanes
        // where x22 is 1 end at 0.
        this.state.x101 = (this.state.x38 | this.state.x56);
        this.state.x142 = (this.state.x101 ^ this.state.x142);
        this.state.x142 |= this.state.x14;
        this.state.x142 = (this.state.x58 ^ this.state.x142);
        this.state.x112 = (this.state.x101 | this.state.x30);
        this.state.x112 = (this.state.x153 ^ this.state.x112);
        this.state.x112 = (this.state.x112 & (~this.state.x22));
        // x153 = x38 & ~x56 drives x76 and x145, and through them x49, the x22-widened x169 and
        // the x29 update. x145 is first XORed into x49 and only then reused at 749.
        this.state.x153 = (this.state.x38 & (~this.state.x56));
        this.state.x76 = (this.state.x132 & (~this.state.x153));
        this.state.x76 = (this.state.x101 ^ this.state.x76);
        this.state.x169 = (this.state.x76 ^ this.state.x169);
        this.state.x169 |= this.state.x22;
        this.state.x145 = (this.state.x76 ^ this.state.x145);
        this.state.x49 = (this.state.x145 ^ this.state.x49);
        this.state.x145 = (this.state.x132 & (~this.state.x153));
        this.state.x76 = (this.state.x14 & (~this.state.x145));
        this.state.x76 = (this.state.x58 ^ this.state.x76);
        this.state.x76 = (this.state.x76 & (~this.state.x30));
        this.state.x145 = (this.state.x145 & (~this.state.x14));
        this.state.x145 = (this.state.x156 ^ this.state.x145);
        this.state.x76 = (this.state.x145 ^ this.state.x76);
        this.state.x112 = (this.state.x76 ^ this.state.x112);
        this.state.x29 = (this.state.x112 ^ this.state.x29);
        this.state.x112 = (this.state.x132 & this.state.x153);
        this.state.x112 = (this.state.x30 | this.state.x112);
        this.state.x112 = (this.state.x107 ^ this.state.x112);
        this.state.x112 |= this.state.x22;
        this.state.x153 = (this.state.x132 & this.state.x153);
        this.state.x153 = (this.state.x56 ^ this.state.x153);
        this.state.x107 = (this.state.x14 & (~this.state.x153));
        this.state.x107 = (this.state.x56 ^ this.state.x107);
        this.state.x107 = (this.state.x30 | this.state.x107);
        this.state.x107 = (this.state.x159 ^ this.state.x107);
        this.state.x112 = (this.state.x107 ^ this.state.x112);
        this.state.x112 = (this.state.x112 ^ this.state.x96);
        // x110 is XORed into x55, which keeps this value. x110 is then reused as (x47 & ~x55) |
        // x63, reading x63 as updated at 463.
        this.state.x110 = (this.state.x153 ^ this.state.x110);
        this.state.x110 = (this.state.x110 & (~this.state.x30));
        this.state.x110 = (this.state.x142 ^ this.state.x110);
        this.state.x110 |= this.state.x22;
        this.state.x110 = (this.state.x49 ^ this.state.x110);
        this.state.x55 = (this.state.x110 ^ this.state.x55);
        this.state.x110 = (this.state.x47 & (~this.state.x55));
        this.state.x110 |= this.state.x63;
        // x49 is rebuilt and carried through x130, x99 and x169 into x51, which keeps this value.
        // x169 is then reused for x33 | x51.
        this.state.x49 = (this.state.x132 & (~this.state.x38));
        this.state.x49 = (this.state.x56 ^ this.state.x49);
        this.state.x130 = (this.state.x49 ^ this.state.x130);
        this.state.x99 = (this.state.x130 ^ this.state.x99);
        this.state.x169 = (this.state.x99 ^ this.state.x169);
        this.state.x51 = (this.state.x169 ^ this.state.x51);
        this.state.x169 = (this.state.x33 | this.state.x51);
        this.state.x91 = (this.state.x3 & (~this.state.x91));
        this.state.x59 = (this.state.x91 ^ this.state.x59);
        this.state.x59 |= this.state.x129;
        this.state.x59 = (this.state.x160 ^ this.state.x59);
        this.state.x24 = (this.state.x59 ^ this.state.x24);
        // Each step here mixes a term saved from the x32 block with x24, and most are then masked
        // or widened by x2. x103 and x125 take in x1 and x64, and x80 carries x27 into the x89
        // update.
        this.state.x103 = (this.state.x24 & (~this.state.x103));
        this.state.x103 = (this.state.x1 ^ this.state.x103);
        this.state.x125 = (this.state.x24 & this.state.x125);
        this.state.x125 = (this.state.x64 ^ this.state.x125);
        this.state.x80 = (this.state.x24 & (~this.state.x80));
        this.state.x80 = (this.state.x27 ^ this.state.x80);
        this.state.x80 |= this.state.x2;
        this.state.x80 = (this.state.x125 ^ this.state.x80);
        this.state.x89 = (this.state.x80 ^ this.state.x89);
        this.state.x13 = (this.state.x24 & this.state.x13);
        this.state.x13 = (this.state.x143 ^ this.state.x13);
        this.state.x13 = (this.state.x13 & (~this.state.x2));
        this.state.x106 = (this.state.x24 & this.state.x106);
        this.state.x106 = (this.state.x111 ^ this.state.x106);
        this.state.x106 |= this.state.x2;
        // x78 ^ (x24 & ~x78) reduces to x78 | x24. Masked by ~x2 and XORed with x103, it updates
        // x15. x111 and x103 are then reused for terms of x15 with x39 and x138.
        this.state.x111 = (this.state.x24 & (~this.state.x78));
        this.state.x111 = (this.state.x78 ^ this.state.x111);
        this.state.x111 = (this.state.x111 & (~this.state.x2));
        this.state.x111 = (this.state.x103 ^ this.state.x111);
        this.state.x15 = (this.state.x111 ^ this.state.x15);
        this.state.x111 = (this.state.x15 & (~this.state.x39));
        this.state.x103 = (this.state.x138 ^ this.state.x15);
        this.state.x92 = (this.state.x24 & this.state.x92);
        this.state.x93 = (this.state.x24 & (~this.state.x93));
        this.state.x93 = (this.state.x90 ^ this.state.x93);
        this.state.x106 = (this.state.x93 ^ this.state.x106);
        this.state.x19 = (this.state.x106 ^ this.state.x19);
        this.state.x151 = (this.state.x24 & (~this.state.x151));
        this.state.x151 = (this.state.x150 ^ this.state.x151);
        this.state.x13 = (this.state.x151 ^ this.state.x13);
        this.state.x37 = (this.state.x13 ^ this.state.x37);
        // Terms of x37 with x29, x21 and x53. Several coincide: x151, x90 and x125 are all x21 |
        // x37, and x143 = x37 & ~(x37 & ~x29) equals x37 & x29, the same as x106. Likewise, x1 =
        // x37 | (x29 & ~x37) equals x29 | x37, the same as x27.
        this.state.x13 = (this.state.x29 ^ this.state.x37);
        this.state.x151 = (this.state.x21 | this.state.x37);
        this.state.x150 = (this.state.x37 & (~this.state.x21));
        this.state.x106 = (this.state.x29 & this.state.x37);
        this.state.x93 = (this.state.x53 & this.state.x106);
        this.state.x90 = (this.state.x21 | this.state.x37);
        this.state.x78 = (this.state.x37 & (~this.state.x29));
        this.state.x143 = (this.state.x37 & (~this.state.x78));
        this.state.x80 = (this.state.x53 & this.state.x37);
        this.state.x125 = (this.state.x21 | this.state.x37);
        this.state.x27 = (this.state.x29 | this.state.x37);
        this.state.x64 = (this.state.x29 & (~this.state.x37));
        this.state.x1 = (this.state.x37 | this.state.x64);
        this.state.x85 = (this.state.x3 & (~this.state.x85));
        this.state.x85 = (this.state.x85 & this.state.x154);
        this.state.x85 = (this.state.x79 ^ this.state.x85);
        this.state.x85 |= this.state.x129;
        this.state.x85 = (this.state.x82 ^ this.state.x85);
        this.state.x44 = (this.state.x85 ^ this.state.x44);
        this.state.x117 = (this.state.x44 & (~this.state.x117));
        this.state.x117 = (this.state.x94 ^ this.state.x117);
        this.state.x117 = (this.state.x117 ^ this.state.x3);
        // x94 = x117 | x11 is read on the following lines and is reused as x11 & ~x117 at 861,
        // after its last read as the OR at 860.
        this.state.x94 = (this.state.x117 | this.state.x11);
        this.state.x85 = (this.state.x161 & (~this.state.x94));
        this.state.x82 = (this.state.x94 & (~this.state.x134));
        this.state.x79 = (this.state.x94 ^ this.state.x161);
        this.state.x79 = (this.state.x79 & this.state.x134);
        this.state.x59 = (this.state.x161 & this.state.x94);
        this.state.x59 = (this.state.x134 & (~this.state.x59));
        this.state.x59 = (this.state.x161 ^ this.state.x59);
        // Useful reductions: x160 = (x117 | x11) & ~x11 is x117 & ~x11, x153 = x117 & x11, and
        // x159 = x11 & ~x153 is x11 & ~x117. Per lane, x117=1, x11=0 gives x94=1 at 843, x160=1,
        // x153=0 and x159=0.
        this.state.x160 = (this.state.x94 & (~this.state.x11));
        this.state.x91 = (this.state.x161 & (~this.state.x160));
        this.state.x91 = (this.state.x117 ^ this.state.x91);
        this.state.x91 = (this.state.x91 & this.state.x134);
        this.state.x99 = (this.state.x161 & (~this.state.x160));
        this.state.x85 = (this.state.x160 ^ this.state.x85);
        this.state.x85 = (this.state.x134 & (~this.state.x85));
        this.state.x160 = (this.state.x161 & (~this.state.x94));
        this.state.x130 = (this.state.x161 & this.state.x117);
        this.state.x130 = (this.state.x94 ^ this.state.x130);
        this.state.x94 = (this.state.x11 & (~this.state.x117));
        this.state.x49 = (this.state.x161 & (~this.state.x117));
        this.state.x49 = (this.state.x11 ^ this.state.x49);
        this.state.x49 = (this.state.x134 & (~this.state.x49));
        this.state.x142 = (this.state.x117 & this.state.x134);
        this.state.x153 = (this.state.x117 & this.state.x11);
        this.state.x107 = (this.state.x161 & this.state.x153);
        this.state.x107 = (this.state.x134 & (~this.state.x107));
        this.state.x159 = (this.state.x11 & (~this.state.x153));
        this.state.x76 = (this.state.x134 & (~this.state.x159));
        this.state.x76 = (this.state.x130 ^ this.state.x76);
        this.state.x76 = (this.state.x112 & (~this.state.x76));
        this.state.x160 = (this.state.x159 ^ this.state.x160);
        this.state.x160 = (this.state.x134 | this.state.x160);
        this.state.x160 = (this.state.x161 ^ this.state.x160);
        this.state.x76 = (this.state.x160 ^ this.state.x76);
        // x160 is reused several times in this block, and each read takes the most recent
        // assignment. x82 at 881 therefore sees x153 ^ x161 from this line, not the earlier masked
        // value.
        this.state.x160 = (this.state.x153 ^ this.state.x161);
        this.state.x159 = (this.state.x160 & this.state.x134);
        this.state.x159 = (this.state.x11 ^ this.state.x159);
        this.state.x159 = (this.state.x112 & this.state.x159);
        this.state.x82 = (this.state.x160 ^ this.state.x82);
        this.state.x99 = (this.state.x153 ^ this.state.x99);
        this.state.x163 = (this.state.x99 ^ this.state.x163);
        this.state.x99 = (this.state.x161 & (~this.state.x117));
        this.state.x79 = (this.state.x99 ^ this.state.x79);
        this.state.x79 = (this.state.x112 & (~this.state.x79));
        this.state.x79 = (this.state.x59 ^ this.state.x79);
        this.state.x59 = (this.state.x161 & this.state.x117);
        this.state.x59 = (this.state.x59 & this.state.x134);
        this.state.x159 = (this.state.x59 ^ this.state.x159);
        this.state.x59 = (this.state.x112 & (~this.state.x59));
        this.state.x99 = (this.state.x117 & (~this.state.x11));
        this.state.x49 = (this.state.x99 ^ this.state.x49);
        this.state.x49 = (this.state.x112 & this.state.x49);
        this.state.x49 = (this.state.x163 ^ this.state.x49);
        this.state.x99 = (this.state.x161 & this.state.x99);
        this.state.x99 = (this.state.x153 ^ this.state.x99);
        this.state.x163 = (this.state.x134 | this.state.x99);
        this.state.x163 = (this.state.x112 & (~this.state.x163));
        this.state.x163 = (this.state.x82 ^ this.state.x163);
        this.state.x142 = (this.state.x99 ^ this.state.x142);
        this.state.x142 = (this.state.x112 & (~this.state.x142));
        // x99 = x117 ^ x11 is folded into x77, and through x107 into x59, then narrowed by x161
        // for x107 and x91. x91 ends with x112 folded in, and x85 and x142 take in the last x99.
        this.state.x99 = (this.state.x117 ^ this.state.x11);
        this.state.x77 = (this.state.x99 ^ this.state.x77);
        this.state.x107 = (this.state.x77 ^ this.state.x107);
        this.state.x59 = (this.state.x107 ^ this.state.x59);
        this.state.x107 = (this.state.x161 & this.state.x99);
        this.state.x107 = (this.state.x153 ^ this.state.x107);
        this.state.x91 = (this.state.x107 ^ this.state.x91);
        this.state.x91 = (this.state.x91 ^ this.state.x112);
        this.state.x99 = (this.state.x161 & (~this.state.x99));
        this.state.x99 = (this.state.x94 ^ this.state.x99);
        this.state.x85 = (this.state.x99 ^ this.state.x85);
        this.state.x142 = (this.state.x85 ^ this.state.x142);
        this.state.x100 = (this.state.x100 & this.state.x44);
        this.state.x100 = (this.state.x114 ^ this.state.x100);
        this.state.x5 = (this.state.x100 ^ this.state.x5);
        // Terms of x5, x51 and x33. x94 = (x33 | x85) ^ x85 reduces to x33 & ~x85 with x85 = x5 ^
        // x51, and x153 = x85 ^ (x85 & ~x33) reduces to x85 & x33 with x85 = x51 & ~x5. Per lane,
        // x5=1, x51=0, x33=1 gives x85=1 and x94=0 at 923.
        this.state.x100 = (this.state.x5 & (~this.state.x33));
        this.state.x114 = (this.state.x33 | this.state.x5);
        this.state.x85 = (this.state.x5 ^ this.state.x51);
        this.state.x99 = (this.state.x33 | this.state.x85);
        this.state.x94 = (this.state.x33 | this.state.x85);
        this.state.x94 = (this.state.x85 ^ this.state.x94);
        this.state.x107 = (this.state.x85 ^ this.state.x33);
        this.state.x100 = (this.state.x85 ^ this.state.x100);
        this.state.x85 = (this.state.x51 & (~this.state.x5));
        this.state.x153 = (this.state.x85 & (~this.state.x33));
        this.state.x153 = (this.state.x85 ^ this.state.x153);
        this.state.x77 = (this.state.x5 & (~this.state.x51));
        this.state.x82 = (this.state.x77 & (~this.state.x33));
        this.state.x160 = (this.state.x5 & this.state.x51);
        // x51 & ~(x5 & x51) equals x51 & ~x5. x145, x156 and x58 all start from x33 | x130, so
        // that OR is computed three times. x156 = (x33 | x130) ^ x130 reduces to x33 & ~x130.
        this.state.x130 = (this.state.x51 & (~this.state.x160));
        this.state.x145 = (this.state.x33 | this.state.x130);
        this.state.x145 = (this.state.x160 ^ this.state.x145);
        this.state.x156 = (this.state.x33 | this.state.x130);
        this.state.x156 = (this.state.x130 ^ this.state.x156);
        this.state.x58 = (this.state.x33 | this.state.x130);
        this.state.x58 = (this.state.x5 ^ this.state.x58);
        this.state.x101 = (this.state.x160 ^ this.state.x33);
        this.state.x167 = (this.state.x160 & (~this.state.x33));
        this.state.x162 = (this.state.x51 | this.state.x5);
        this.state.x28 = (this.state.x162 & (~this.state.x33));
        this.state.x28 = (this.state.x130 ^ this.state.x28);
        this.state.x130 = (this.state.x33 | this.state.x162);
        this.state.x130 = (this.state.x162 ^ this.state.x130);
        this.state.x72 = (this.state.x162 & (~this.state.x33));
        this.state.x72 = (this.state.x160 ^ this.state.x72);
        this.state.x169 = (this.state.x162 ^ this.state.x169);
        this.state.x158 = (this.state.x162 & (~this.state.x51));
        this.state.x123 = (this.state.x33 | this.state.x158);
        this.state.x123 = (this.state.x51 ^ this.state.x123);
        this.state.x158 = (this.state.x33 | this.state.x158);
        this.state.x158 = (this.state.x77 ^ this.state.x158);
        this.state.x99 = (this.state.x162 ^ this.state.x99);
        this.state.x77 = (this.state.x5 & (~this.state.x33));
        this.state.x77 = (this.state.x162 ^ this.state.x77);
        this.state.x162 = (this.state.x5 & (~this.state.x33));
        this.state.x162 = (this.state.x85 ^ this.state.x162);

        this.state.x157 = (this.state.x44 & this.state.x157);
        this.state.x157 = (this.state.x148 ^ this.state.x157);
        this.state.x23 = (this.state.x157 ^ this.state.x23);
        this.state.x81 = (this.state.x44 & (~this.state.x81));
        this.state.x81 = (this.state.x88 ^ this.state.x81);
        this.state.x115 = (this.state.x81 ^ this.state.x115);
        // Terms of x115 with x134. x88 = x115 & ~(x115 & ~x134) equals x115 & x134, the same as
        // x157, and x85 = (x134 & ~x115) | x115 equals x134 | x115, the same as x70.
        this.state.x81 = (this.state.x115 & (~this.state.x134));
        this.state.x88 = (this.state.x115 & (~this.state.x81));
        this.state.x157 = (this.state.x115 & this.state.x134);
        this.state.x148 = (this.state.x134 & (~this.state.x115));
        this.state.x85 = (this.state.x148 | this.state.x115);
        this.state.x70 = (this.state.x134 | this.state.x115);
        this.state.x139 = (this.state.x89 & this.state.x115);

        this.state.x96 = (this.state.x3 & (~this.state.x96));
        this.state.x96 = (this.state.x133 ^ this.state.x96);
        this.state.x96 = (this.state.x41 & (~this.state.x96));
        this.state.x96 = (this.state.x98 ^ this.state.x96);
        this.state.x96 = (this.state.x57 & this.state.x96);
        this.state.x96 = (this.state.x68 ^ this.state.x96);
        this.state.x0 = (this.state.x96 ^ this.state.x0);

        // x71, x66, x128 and x43 each take an OR with x0 or a mask by ~x0, plus an XOR with a term
        // from the x38 block. x128 is masked by x62 and, together with x43, updates x121.
        this.state.x71 |= this.state.x0;
        this.state.x71 = (this.state.x67 ^ this.state.x71);
        this.state.x66 |= this.state.x0;
        this.state.x66 = (this.state.x147 ^ this.state.x66);
        this.state.x128 = (this.state.x128 & (~this.state.x0));
        this.state.x128 = (this.state.x152 ^ this.state.x128);
        this.state.x128 = (this.state.x128 & this.state.x62);

        this.state.x43 |= this.state.x0;
        this.state.x43 = (this.state.x165 ^ this.state.x43);
        this.state.x128 = (this.state.x43 ^ this.state.x128);
        this.state.x121 = (this.state.x128 ^ this.state.x121);

        // From here x0 is crossed with x32, x16, x8, x24 and x62. x32 | (x0 & ~x32) is x32 | x0,
        // so x43 becomes x0 ^ (x16 & (x32 | x0)) before it is folded into x102 and x133.
        this.state.x128 = (this.state.x0 & (~this.state.x32));
        this.state.x43 = (this.state.x32 | this.state.x128);
        this.state.x43 = (this.state.x16 & this.state.x43);
        this.state.x43 = (this.state.x0 ^ this.state.x43);
        this.state.x102 = (this.state.x43 ^ this.state.x102);
        this.state.x102 = (this.state.x24 & this.state.x102);
        this.state.x165 = (this.state.x16 & this.state.x128);
        this.state.x152 = (this.state.x8 & (~this.state.x128));

        // x128 ^ (x16 & x128) reduces to x128 AND NOT x16, that is x0 & ~x32 & ~x16.
        this.state.x147 = (this.state.x16 & this.state.x128);
        this.state.x147 = (this.state.x128 ^ this.state.x147);

        this.state.x118 = (this.state.x118 & (~this.state.x0));
        this.state.x118 = (this.state.x164 ^ this.state.x118);
        this.state.x118 = (this.state.x62 & (~this.state.x118));

        this.state.x164 = (this.state.x0 | this.state.x32);
        this.state.x128 = (this.state.x16 & (~this.state.x164));
        this.state.x166 = (this.state.x128 ^ this.state.x166);
        this.state.x92 = (this.state.x166 ^ this.state.x92);
        this.state.x92 = (this.state.x62 & (~this.state.x92));

        this.state.x144 = (this.state.x164 ^ this.state.x144);
        this.state.x144 = (this.state.x8 & (~this.state.x144));

        this.state.x164 = (this.state.x164 ^ this.state.x16);
        this.state.x164 = (this.state.x8 & (~this.state.x164));

        this.state.x166 = (this.state.x32 & (~this.state.x0));
        this.state.x67 = (this.state.x32 & (~this.state.x166));
        this.state.x86 = (this.state.x67 ^ this.state.x86);
        this.state.x96 = (this.state.x16 & this.state.x166);
        this.state.x166 = (this.state.x166 ^ this.state.x16);
        this.state.x68 = (this.state.x166 & (~this.state.x8));
        this.state.x68 = (this.state.x24 & (~this.state.x68));

        this.state.x152 = (this.state.x166 ^ this.state.x152);
        this.state.x166 = (this.state.x166 & (~this.state.x8));
        this.state.x166 = (this.state.x128 ^ this.state.x166);
        this.state.x166 = (this.state.x24 & this.state.x166);
        // x57 is reused here after its reads at 627 and 978. x0 ^ (x16 & x0) reduces to x0 AND NOT
        // x16.
        this.state.x57 = (this.state.x16 & this.state.x0);
        this.state.x57 = (this.state.x0 ^ this.state.x57);

        this.state.x98 = (this.state.x0 ^ this.state.x32);
        this.state.x133 = (this.state.x98 ^ this.state.x16);
        this.state.x133 = (this.state.x133 & this.state.x8);
        this.state.x133 = (this.state.x43 ^ this.state.x133);
    }
}
