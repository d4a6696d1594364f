package ad.loader.impl;

import app.ads2.AdUtils;

import vch.qqf.common.loader.QfqDataLoader;

/**
 * 获取广告平台数据功能
 */
public class QfqDataLoaderImpl implements QfqDataLoader {

	/**
	 * The config string is the ad config JSON that AdUtils returns.
	 */
	@Override
	public String getConfig() {
		return AdUtils.getAdConfigJson();
	}

	@Override
	public boolean isManualAdOpen() {
		return false;
	}

	@Override
	public boolean isInstallExpired() {
		return false;
	}
}
