/*
 * Passes each statistics event key and its optional JSON parameters straight to
 * SensorsTracker.trackEvent2.
 */
package ad.loader.impl;

import org.json.JSONObject;

import app.ads2.SensorsTracker;

import vch.qqf.common.loader.QfqStatisticsLoader;

/**
 * 数据统计相关功能
 */
public class QfqStatisticsLoaderImpl implements QfqStatisticsLoader {

	@Override
	public void send(String key, JSONObject jsonObject) {
		new StringBuilder().append("key:").append(key).append(jsonObject == null ? "" : " params:" + jsonObject.toString())
				.toString();
		SensorsTracker.trackEvent2(key, jsonObject);
	}
}
