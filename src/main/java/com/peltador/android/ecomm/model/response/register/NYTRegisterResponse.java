/*
 * Presents a parsed account-creation response through the shared login-or-register interface.
 * Email and id come from the nested user and fall back to an empty string when it is absent.
 * Cookies come from a map set separately, and both entitlement queries return empty collections.
 */
package com.peltador.android.ecomm.model.response.register;

import com.peltador.android.ecomm.freetrial.FreeTrialEntitlement;
import com.peltador.android.ecomm.model.response.NYTLoginOrRegisterResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class NYTRegisterResponse implements NYTLoginOrRegisterResponse {
	private static final String EMPTY_STRING = "";

	private Map<String, String> cookies;

	private User user;

	private final List<Error> errors = new ArrayList<Error>();

	/**
	 * Returns the message of the first error only, or null when the list is empty.
	 */
	public String getFirstError() {
		String ret = null;
		if (!errors.isEmpty()) {
			ret = errors.get(0).resultMessage;
		}
		return ret;
	}

	@Override
	public String getEmailAddress() {
		String ret = EMPTY_STRING;
		if (user != null) {
			ret = user.email;
		}
		return ret;
	}

	@Override
	public Map<String, FreeTrialEntitlement> getFreeTrialEntitlements() {
		return Collections.emptyMap();
	}

	@Override
	public String getRegiId() {
		String ret = EMPTY_STRING;
		if (user != null) {
			ret = user.regiId;
		}
		return ret;
	}

	@Override
	public String getNytSCookie() {
		return getCookie("NYT-S");
	}

	@Override
	public String getNytMPSCookie() {
		return getCookie("NYT-MPS");
	}
	
	/**
	 * Create account doesn't return entitlements
	 */
	@Override
	public Set<String> getEntitlements() {
		return new HashSet<String>();
	}

	public void setCookies(Map<String, String> cookies) {
		this.cookies = cookies;
	}

	public String getCookie(String cookieName) {
		// Returns null both when no cookie map was set and when the name is absent, whereas the
		// user getters return an empty string when user is null.
		return cookies == null ? null : cookies.get(cookieName);
	}
	
}
