/*
 * Tests the bitsliced transform stages by treating a CipherState as a flat vector of long fields,
 * read and written through reflection. Each stage is built on a state and run, and the tests
 * compare the resulting words. They check that a stage rewrites the state it was given in place
 * and leaves the byte buffers untouched, and that each of the 64 bit positions evolves on its own.
 * They also check that the listed fields are left as they were and that two stages sharing one
 * state compose like running them one after the other.
 */
package app.crypto.bitslice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.function.Function;

import org.junit.Test;

public class BlockTransformTest {
    /**
     * Read once, so that index i means the same field in every word array built by the helpers
     * below. The helpers expect every declared field to take getLong and setLong from this
     * package; any other field makes them throw and fails the test.
     */
    private static final Field[] FIELDS = CipherState.class.getDeclaredFields();

    /**
     * Every stage under test, each built from the CipherState it will act on; the first three
     * tests loop over all of them.
     */
    private static final List<Function<CipherState, BlockTransform>> STAGES = Arrays.asList(
            BitsliceBlockCipher::new, BitslicePermutation::new, BitsliceRound::new,
            BitsliceRound2::new, BitsliceRounds::new, BitsliceSubstitution::new,
            BitslicedPermutation::new, BitslicedPermutation2::new, RoundWorker::new);

    /**
     * Snapshot of the state, one word per field in FIELDS order.
     */
    private static long[] words(CipherState state) throws Exception {
        long[] words = new long[FIELDS.length];
        for (int i = 0; i < FIELDS.length; i++) words[i] = FIELDS[i].getLong(state);
        return words;
    }

    /**
     * Builds a fresh state from a snapshot; the array must be at least FIELDS.length long.
     */
    private static CipherState state(long[] words) throws Exception {
        CipherState state = new CipherState();
        for (int i = 0; i < FIELDS.length; i++) FIELDS[i].setLong(state, words[i]);
        return state;
    }

    /**
     * Fixed seeds make each test start from the same entry state on every run, with bits set in
     * most lanes of most words.
     */
    private static long[] varied(long seed) {
        Random random = new Random(seed);
        long[] words = new long[FIELDS.length];
        for (int i = 0; i < words.length; i++) words[i] = random.nextLong();
        return words;
    }

    /**
     * Reference result: one transform on a fresh copy of the words with two zeroed 16-byte
     * buffers, returned as a new snapshot so the caller's array is never changed.
     */
    private static long[] run(Function<CipherState, BlockTransform> stage, long[] words) throws Exception {
        CipherState state = state(words);
        stage.apply(state).transform(new byte[16], new byte[16]);
        return words(state);
    }

    @Test
    public void eachStageRewritesTheStateItWasBuiltOnAndLeavesTheBuffersAlone() throws Exception {
        for (Function<CipherState, BlockTransform> stage : STAGES) {
            // Rebuilt on each pass so that every stage starts from the same entry words.
            long[] entry = varied(7);
            CipherState state = state(entry);
            byte[] in = {1, 2, 3}, out = new byte[3];
            stage.apply(state).transform(in, out);
            // The entry words from seed 7 must be changed by a single transform.
            assertFalse(Arrays.equals(entry, words(state)));
            // Matching the 16-byte reference with 3-byte buffers shows that the result does not
            // depend on the buffers.
            assertEquals(Arrays.toString(run(stage, entry)), Arrays.toString(words(state)));
            assertEquals("[1, 2, 3][0, 0, 0]", Arrays.toString(in) + Arrays.toString(out));
            // A second transform with null buffers continues from the already changed state. It
            // differs from a single run only if the stage reads the live object rather than a copy
            // taken at construction.
            stage.apply(state).transform(null, null);
            assertFalse(Arrays.equals(run(stage, entry), words(state)));
        }
    }

    /**
     * Rebuilds the wide result one lane at a time and expects the same words. This holds when a
     * stage uses only bitwise logic within each bit position, and fails if any bit moves between
     * positions.
     */
    @Test
    public void eachBitLaneIsIndependent() throws Exception {
        for (Function<CipherState, BlockTransform> stage : STAGES) {
            long[] entry = varied(11);
            long[] wide = run(stage, entry);
            long[] lanes = new long[entry.length];
            for (int lane = 0; lane < 64; lane++) {
                long[] single = new long[entry.length];
                // The shift binds tighter than the mask, so this is (entry[i] >>> lane) & 1. For
                // example, bit 5 set in entry[i] makes single[i] all ones for lane 5, and all
                // zeros otherwise.
                for (int i = 0; i < entry.length; i++) single[i] = (entry[i] >>> lane & 1) == 0 ? 0 : -1L;
                long[] result = run(stage, single);
                // Keeps only this lane's bit of the single-lane result; the other 63 lanes are
                // covered by their own passes.
                for (int i = 0; i < entry.length; i++) lanes[i] |= result[i] & (1L << lane);
            }
            assertEquals(Arrays.toString(wide), Arrays.toString(lanes));
        }
    }

    /**
     * Runs the stage once with null buffers and compares each named field with its entry value,
     * which is read back from a fresh state built from entry. The field name is the assertion
     * message, so a failure names the field that was written.
     */
    private static void assertOnlyRead(Function<CipherState, BlockTransform> stage, String... names) throws Exception {
        long[] entry = varied(13);
        CipherState state = state(entry);
        stage.apply(state).transform(null, null);
        for (String name : names) {
            Field field = CipherState.class.getDeclaredField(name);
            assertEquals(name, field.getLong(state(entry)), field.getLong(state));
        }
    }

    @Test
    public void fieldsTheStagesOnlyReadStayUnchanged() throws Exception {
        assertOnlyRead(BitsliceRound::new, "x2", "x4", "x8", "x9", "x10", "x16", "x20", "x22", "x31",
                "x34", "x41", "x46", "x56", "x61", "x62", "x108", "x124", "x129", "x132", "x135",
                "x140", "x149", "x154");
        assertOnlyRead(RoundWorker::new, "slice0", "slice1", "slice14", "slice24", "slice25", "slice28",
                "slice32", "slice36", "slice38", "slice42", "slice44", "slice50", "slice54", "slice59",
                "slice86", "slice105");
        assertOnlyRead(BitsliceSubstitution::new, "slice5", "slice7", "slice19", "slice21", "slice23",
                "slice29", "slice37", "slice47", "slice55", "slice75", "slice89", "slice112",
                "slice117", "slice121", "slice161");
        assertOnlyRead(BitsliceRounds::new, "w2");
    }

    @Test
    public void roundWorkerMasksSlice113BySlice37LikeItsOtherOperands() throws Exception {
        // From an all-zero state slice37 stays clear, so what it masks can't reach the outputs.
        long[] zero = new long[FIELDS.length], set = new long[FIELDS.length];
        // Sets all 64 lanes of slice113 alone, finding its position through the same FIELDS order
        // that state() uses.
        set[Arrays.asList(FIELDS).indexOf(CipherState.class.getDeclaredField("slice113"))] = -1L;
        // Any use of slice113 not ANDed with slice37 would let its set bits change some output
        // word.
        assertEquals(Arrays.toString(run(RoundWorker::new, zero)), Arrays.toString(run(RoundWorker::new, set)));
    }

    /**
     * Checks that stages built on one state act on the same words: running them in turn on the
     * shared object must give what chaining two separate runs gives.
     */
    @Test
    public void stagesBuiltOnOneStateActOnTheSameWords() throws Exception {
        List<List<Function<CipherState, BlockTransform>>> pairs = Arrays.asList(
                Arrays.asList(BitsliceSubstitution::new, RoundWorker::new),
                Arrays.asList(BitsliceBlockCipher::new, BitsliceRound::new),
                Arrays.asList(BitslicePermutation::new, BitsliceRounds::new));
        for (List<Function<CipherState, BlockTransform>> pair : pairs) {
            long[] entry = varied(17);
            CipherState shared = state(entry);
            // Both stages are built before either runs, so a stage that copied the state at
            // construction would miss the first stage's changes.
            BlockTransform first = pair.get(0).apply(shared), second = pair.get(1).apply(shared);
            first.transform(null, null);
            second.transform(null, null);
            long[] inTurn = run(pair.get(1), run(pair.get(0), entry));
            assertEquals(Arrays.toString(inTurn), Arrays.toString(words(shared)));
        }
    }
}
