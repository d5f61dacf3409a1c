package com.st.microxplorer.mxsystem;

/**
 * Stands in for the host program: gives the current MCU, whose RCC service records whether the
 * clock tree is refreshing.
 */
public class MxSystem {

	private static final MxMcu mxMcu = new MxMcu();

	public static MxMcu getMxMcu() {
		return mxMcu;
	}

	/**
	 * The current MCU.
	 */
	public static class MxMcu {
		private final RCCService rccService = new RCCService();

		public RCCService getRCCService() {
			return rccService;
		}
	}

	/**
	 * The MCU's RCC service.
	 */
	public static class RCCService {
		private boolean refreshing;

		public void refreshing(boolean _refreshing) {
			this.refreshing = _refreshing;
		}
	}
}
