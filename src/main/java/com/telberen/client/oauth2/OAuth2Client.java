package com.telberen.client.oauth2;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.telberen.client.BaseLogger;
import com.telberen.client.TelberenClientEnvironment;
import com.telberen.utils.Base64;
import com.telberen.utils.ssl.NoSSLv3SocketFactory;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;

import javax.net.ssl.HttpsURLConnection;

/**
 * oauth2.0 协议客户端
 */
public class OAuth2Client {

	private String host;

	private String clientId;
	private String clientSecret;

	private BaseLogger logger;

	public OAuth2Client(String host, String clientId, String clientSecret) {
		MethodTrace.begin(91713);
		logger = TelberenClientEnvironment.getLogger();
		this.host = host;
		this.clientId = clientId;
		this.clientSecret = clientSecret;
		MethodTrace.end(91713);
	}

	public AccessTokenResponse getAccessTokenByPassword(String userName , String password, int timeout) {
		MethodTrace.begin(91714);

		String urlStr = "https://" + this.host + "/token";
		// With clientId "app" and clientSecret "s3", the text encoded for the Basic header is
		// "app:s3".
		String clientIdSecret = clientId + ":" + clientSecret;
		String clientIdSecretBase64 = Base64.encode(clientIdSecret.getBytes());

		StringBuffer sf = new StringBuffer();
		// Each value is form-encoded so that reserved characters cannot split the form; a user
		// name "a b&c" is sent as a+b%26c.
		sf.append("grant_type").append("=").append("password").append("&");
		sf.append("username").append("=").append(formEncode(userName)).append("&");
		sf.append("password").append("=").append(formEncode(password));
		
		HttpsURLConnection conn = null;
		try {
			conn = (HttpsURLConnection) new URL(urlStr).openConnection();
			conn.setSSLSocketFactory(new NoSSLv3SocketFactory());
			conn.setRequestMethod("POST");
		} catch (IOException e) {
			// Returns null here, not the "requestfailed" object, so a null result means the
			// connection could not be set up.
			e.printStackTrace();
			MethodTrace.end(91714);
			return null;
		}


		conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
		conn.setRequestProperty("Authorization", "Basic " + clientIdSecretBase64);

		if (timeout > 0) {
			// timeout is in seconds, so 15 becomes 15000 ms for both connect and read; zero or
			// less keeps the connection's defaults.
			conn.setConnectTimeout(timeout * 1000);
			conn.setReadTimeout(timeout * 1000);
		}
		
		String errMsg = "";
		AccessTokenResponse ret = null;

		try {
			OutputStream os = conn.getOutputStream();
			os.write(sf.toString().getBytes("UTF-8"));
			os.close();

			StringBuffer sb = new StringBuffer();
			int code = conn.getResponseCode();
			logger.d("httpRequest code:[" + code + "]");
			if (code == 200) {
				BufferedReader reader = new BufferedReader(
						new InputStreamReader(conn.getInputStream(), "UTF-8"));
				String line = null;
				while ((line = reader.readLine()) != null) {
					sb.append(line);
				}
				reader.close();

				if(sb.toString().length() > 0){
					errMsg = sb.toString();
					logger.d("getAccessTokenByPassword : full response" + errMsg);
				}

				// An empty 200 body leaves errMsg as "", for which Gson returns null, and that
				// null is returned as is.
				ret = new Gson().fromJson(errMsg,
						AccessTokenResponse.class);

				// a successful response is returned as parsed, without the "requestfailed" fallback
				MethodTrace.end(91714);
				return ret;
			} else if (code == 400) {
				BufferedReader reader = new BufferedReader(
						new InputStreamReader(conn.getErrorStream(), "UTF-8"));
				String line = null;
				while ((line = reader.readLine()) != null) {
					sb.append(line);
				}
				reader.close();

				if(sb.toString().length() > 0){
					errMsg = sb.toString();
					logger.d("getAccessTokenByPassword : full response" + errMsg);
				}

				ret = new Gson().fromJson(errMsg,
						AccessTokenResponse.class);

				// The parsed error object is kept and returned below; the fallback replaces it
				// only when parsing produced null.
				logger.e("get access token fail " + (ret != null ? ret.getError() : null));
				
			} else {
				logger.e("http response error: " + conn.getResponseCode());
			}

		} catch (IOException e) {
			logger.e(e.toString());
		} finally {
			// Runs on every path through the try, including the early return for a 200 reply.
			conn.disconnect();
		}

		// Reached for codes other than 200 and 400, for an IOException while writing or reading,
		// and for a 400 with an empty body.
		if(ret == null){
			ret = new AccessTokenResponse();
			ret.setError("requestfailed");
		}

		MethodTrace.end(91714);
		return ret;
	}

	/**
	 * UTF-8 must be supported by every Java platform, so the catch only turns the checked
	 * exception into an unchecked one.
	 */
	private static String formEncode(String value) {
		try {
			return URLEncoder.encode(value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}



}
