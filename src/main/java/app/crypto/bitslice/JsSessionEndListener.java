/*
 * Casts the released value to JsSessionState and ends that session, logging first; the Engine
 * argument is not kept.
 */
package app.crypto.bitslice;

final class JsSessionEndListener implements ReleaseListener {

	JsSessionEndListener(Engine engine) {
	}

	@Override
	public final void accept(Object value) {
		JsSession session = (JsSession) value;
		Logger.debug("Ending javascript session.");
		JsSessionState state = (JsSessionState) session;
		state.endSession();
	}
}
