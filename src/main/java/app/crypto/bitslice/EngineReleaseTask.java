/*
 * When run, releases the engineReference of the Engine given at construction.
 */
package app.crypto.bitslice;

final class EngineReleaseTask implements ReleaseTask {

	private Engine engine;

	EngineReleaseTask(Engine engine) {
		this.engine = engine;
	}

	@Override
	public final void run() {
		engine.engineReference.release();
	}
}
