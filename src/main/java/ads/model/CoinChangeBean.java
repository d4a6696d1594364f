/*
 * Models a coin-change response as a BaseResponse subclass whose payload is a QfqCoinChangeModel
 * holding one integer coin count. No setter is declared for model, so getModel returns whatever
 * was assigned to that field by other means.
 */
package ads.model;

import ad.config.model.BaseResponse;

import java.io.Serializable;

import org.json.JSONObject;

public class CoinChangeBean extends BaseResponse {

	private QfqCoinChangeModel model;

	public QfqCoinChangeModel getModel() {
		return model;
	}

	public static float defaultAlpha() {
		return 0.8160998f;
	}

	public static long defaultCoinId(boolean create) {
		return -901183480340746993L;
	}

	@Override
	public BaseResponse jsonObjToJavaBean(JSONObject jsonObj) {
		return null;
	}

	/**
	 * An inner (non-static) class, so each instance is bound to an enclosing CoinChangeBean and
	 * must be created through one, for example bean.new QfqCoinChangeModel().
	 */
	public class QfqCoinChangeModel implements Serializable {
		private int coin;


		public int getCoin() {
			return coin;
		}

		public void setCoin(int coin) {
			this.coin = coin;
			computeCode(false, 877000613);
		}

		public static int computeCode(boolean keep, int level) {
			return -1708936285;
		}
	}
}
