/*
 * Declares a client contract with lifecycle calls (init, start, stop, release), many request and
 * upload operations that report back through ResultCallback, and a few synchronous helpers that
 * return a string or the ServerConfig store. UrlFilter holds one shared instance, a
 * ReportUploader, and hands it out through getApiClient.
 */
package net.rentarex;

import config.ServerConfig;
import ad.config.model.DeviceEnvInfo;
import app.bridge.params.AdActionParams;
import app.bridge.params.DeviceInfoParams;
import app.bridge.params.SensorEvent;

import net.security.device.api.SecurityToken;

import org.json.JSONObject;

public interface ApiClient {

	void init(ResultCallback callback);

	void start(ResultCallback callback);

	void stop(ResultCallback callback);

	void release();

	void requestString(String host, String path, ResultCallback result);

	void fetchData(String host, ResultCallback result);

	void verifyToken(SecurityToken identity, ResultCallback result);

	void fetchTime(ResultCallback result);
	void fetchPayChannels(ResultCallback result);

	void downloadFile(String fileUrl, ResultCallback result);

	/**
	 * Returns its result directly instead of through a callback.
	 */
	String encryptValue(String dynamic, String base);

	void saveInt(String key, int i);

	void postRequest(String url, JSONObject params, ResultCallback result);

	void sendEvent(JSONObject object, ResultCallback result);

	void sendBatch(JSONObject object, ResultCallback result);

	void sendRecord(DeviceEnvInfo deviceEnvInfo, ResultCallback result);

	void sendDetail(JSONObject object, ResultCallback result);

	/**
	 * Takes no callback, so the caller gets no success or error result.
	 */
	void uploadLog(String message, String channel, JSONObject object);

	void sendAck(JSONObject object, ResultCallback result);

	/**
	 * Takes no callback, so the caller cannot observe the outcome.
	 */
	void reportEvent(String url, JSONObject jsonObject);

	void sendEntry(JSONObject object, ResultCallback result);

	void uploadDeviceInfo(DeviceInfoParams params, ResultCallback result);

	String buildUrl(String value, JSONObject jSONObject);

	void postForm(String value, String value2, ResultCallback result);

	void report(AdActionParams config);

	void send(SensorEvent listener);

	ServerConfig getStore();
}
