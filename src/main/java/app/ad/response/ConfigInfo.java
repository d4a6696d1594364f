/*
 * Fills a ConfigInfo from a JSON object with up to four optional sections: account info, ad
 * config, text info and icon. Each section is read only when its key exists and its value is a
 * JSON object. Only then is the matching nested holder created and filled field by field, with
 * each field set only when its own key is present. A section that is absent or not an object
 * leaves its field unchanged, so it is null on a fresh instance.
 */
package app.ad.response;

import java.io.Serializable;

import org.json.JSONObject;

import codec.StringDecoder;

public class ConfigInfo implements Serializable {
	public TextInfo textInfo;
	public AccountInfo accountInfo;
	public AdConfig2 adConfig;
	public Icon icon;

	/**
	 * Throws NullPointerException when json is null. Fields are never cleared, so reusing an
	 * instance keeps sub-objects from an earlier call whenever their section is missing from the
	 * new JSON.
	 */
	public void jsonToObject(JSONObject json){
		if(json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
			this.markStep(0.104833186F, 212699592, false);
			// optJSONObject returns null when the value is not a JSON object, for example a string
			// or a number, so the section is skipped even though has() matched.
			JSONObject accountInfoJson = json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
			if(accountInfoJson!=null){
				this.accountInfo = new AccountInfo();

				// Each field is set only when its key exists. Otherwise it keeps its default of 0
				// for visible and null for accountDesc.
				if(accountInfoJson.has(StringDecoder.decode(new byte[]{}, new byte[]{})))
					this.accountInfo.visible = accountInfoJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));

				this.markStep(0.4944198F, 994203400, true);
				if(accountInfoJson.has(StringDecoder.decode(new byte[]{}, new byte[]{})))
					this.accountInfo.accountDesc = accountInfoJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
		}

		if(json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
			this.markStep(0.9667901F, -252039671, false);
			JSONObject adConfigJson = json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
			if(adConfigJson!=null){
				this.adConfig = new AdConfig2();
				if(adConfigJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
					this.checkFlag(-8523632847964857227L, 2516012662601404569L, -926753378, 0.9221583785206487);
					// optInt yields 0 when the value cannot be read as a number, so a present but
					// malformed time becomes 0 instead of failing the parse.
					this.adConfig.time = adConfigJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
				}

				if(adConfigJson.has(StringDecoder.decode(new byte[]{}, new byte[]{})))
					this.adConfig.adCode = adConfigJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));

				if(adConfigJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
					this.markStep(0.83369607F, 112144043, false);
					this.adConfig.adType = adConfigJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
			}
		}

		this.checkFlag(-2258362896535645724L, 7782501369840408461L, 48147567, 0.9890657493021126);
		if(json.has(StringDecoder.decode(new byte[]{}, new byte[]{})) ){
			JSONObject textInfoJson = json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
			if(textInfoJson!=null){
				// A new TextInfo starts with preDesc and unit as empty strings, so absent text
				// keys leave "" rather than null.
				this.textInfo = new TextInfo();

				this.checkFlag(4325087795220817379L, -2370177961208452764L, 932073705, 0.9958346156898124);
				if(textInfoJson.has(StringDecoder.decode(new byte[]{}, new byte[]{})))
					this.textInfo.preDesc = textInfoJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));

				if(textInfoJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
					this.checkFlag(6885563549283780868L, 4920086860653229833L, 595341567, 0.5849728490582728);
					this.textInfo.number = textInfoJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
				}

				if(textInfoJson.has(StringDecoder.decode(new byte[]{}, new byte[]{})) )
					this.textInfo.unit = textInfoJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
		}

		this.markStep(0.8539128F, -1095570729, false);
		if(json.has(StringDecoder.decode(new byte[]{}, new byte[]{})) ){
			JSONObject iconJson = json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
			// Unlike the other sections, Icon is created only when its inner URL key is present
			// too. An icon object without that key leaves icon null.
			if(iconJson!=null && iconJson.has(StringDecoder.decode(new byte[]{}, new byte[]{})) ){
				this.icon = new Icon();
				this.icon.iconUrl = iconJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
		}

		this.checkFlag(7253595267714931688L, -8641903655385001015L, 1216127096, 0.3812799939928839);
	}

	public static void markStep(float score, int level, boolean isHot) {
	}

	public static boolean checkFlag(long count, long limit, int scale, double ratio) {
		return true;
	}


	/**
	 * Plain holders filled by jsonToObject. The int fields default to 0 and the String fields to
	 * null, except in TextInfo, which initialises its strings to "".
	 */
	public static class AdConfig2 implements Serializable {
		public int adType;
		public int time;
		public String adCode;

		public static double computeRatio(float base, String name) {
			return 0.027901315918577474;
		}

		public static long computeStamp(double value, long delta, double fallback) {
			return 1788326257772705217L;
		}
	}

	public static class AccountInfo implements Serializable {
		public int visible;
		public String accountDesc;

		public static double accountRatio(float base, float offset, double scale, float factor) {
			return 0.22875129232438973;
		}

		public static int accountCode(boolean flag, float score, double ratio, int delta) {
			return -1800552024;
		}
	}

	public static class TextInfo implements Serializable {
		public String preDesc = "";
		public int number;
		public String unit = "";

		public TextInfo() {
			measureText("");
		}

		public static double measureText(String label) {
			return 0.18811827826488736;
		}
	}

	public static class Icon implements Serializable {
		public String iconUrl;

		public static float computeValue(float base, boolean keep, float scale, int depth) {
			return 0.602168f;
		}

		public static boolean isEnabled(boolean isActive) {
			return false;
		}

		public static void resetIcon(int level, boolean reset, float score) {
		}
	}

}
