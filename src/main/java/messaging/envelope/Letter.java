/*
 * Immutable pair of an envelope string and a body string, with the body optionally read as JSON.
 */
package messaging.envelope;

import android.text.TextUtils;

import org.json.JSONObject;

import app.net2.ErrorLogger;

/**
 * 封装消息实体对象。
 */
public final class Letter {
	public final String envelope;
	public final String body;

	public Letter(String envelope, String body) {
		this.envelope = envelope;
		this.body = body;
	}

	public String getEnvelope() {
		return this.envelope;
	}

	/**
	 * Returns null for an empty body, and also, after logging, for a body that is not a JSON
	 * object.
	 */
	public JSONObject getBodyJson() {
		if (TextUtils.isEmpty(body)) {
			return null;
		}
		JSONObject json = null;
		try {
			json = new JSONObject(body);
		} catch (Exception e) {
			ErrorLogger.log(e);
		}
		return json;
	}

	public String getBody() {
		return this.body;
	}

	@Override
	public String toString() {
		return String.format("<Letter envelop=%s body=%s>", envelope, body);
	}
}
