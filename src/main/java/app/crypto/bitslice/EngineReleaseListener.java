/*
 * Ignores the released value and releases the stored Engine's engineReference, logging a debug
 * line first.
 */
package app.crypto.bitslice;

final class EngineReleaseListener implements ReleaseListener {

	private Engine engine;

	EngineReleaseListener(Engine engine) {
		this.engine = engine;
	}

	@Override
	public final void accept(Object value) {
		Logger.debug("Releasing engine reference.");
		engine.engineReference.release();
	}
}
