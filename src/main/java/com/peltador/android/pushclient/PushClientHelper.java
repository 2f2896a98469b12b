package com.peltador.android.pushclient;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import io.reactivex.subjects.PublishSubject;

import java.util.Set;
import java.util.concurrent.TimeUnit;

import unnamed.DeviceRegistration;
import unnamed.Observable;
import unnamed.PushApiService;
import unnamed.R;
import unnamed.Single;
import unnamed.Strings;
import unnamed.TokenSource;

/**
 * Builds {@link RegistrationRequest}s and performs other push registration operations.
 */
public class PushClientHelper {

    private final Context context;
    private final Resources resources;
    private final SharedPreferences regPrefs;
    private final SharedPreferences settingsPrefs;
    private final String appId;
    private final String deviceId;
    private final TokenSource tokenSource;
    private final PushClientSendMethod sendMethod;
    private final PublishSubject<Integer> regCountSubject = PublishSubject.create();
    private String host;
    private PushApiService apiService;

    /**
     * @param context        used to get resources.
     * @param tokenSource    for getting a registration id.
     * @param sendMethod     identifies either FCM or ADM
     * @param appId          the app id for this application.
     * @param regPrefs       shared preferences for the registration.
     * @param deviceId       the deviceId for this device.
     * @param settingsPrefs  shared preferences for the app.
     * @param pushApiService the service used for the registration calls.
     */
    public PushClientHelper(
            Context context,
            TokenSource tokenSource,
            PushClientSendMethod sendMethod,
            final String appId,
            final SharedPreferences regPrefs,
            final String deviceId,
            final SharedPreferences settingsPrefs,
            final PushApiService pushApiService) {

        this.context = context;
        this.regPrefs = regPrefs;
        this.resources = context.getResources();
        this.tokenSource = tokenSource;
        this.deviceId = deviceId;
        this.sendMethod = sendMethod;
        this.appId = appId;
        this.settingsPrefs = settingsPrefs;
        this.apiService = pushApiService;

        // The host is resolved during construction, so getHost never returns null once the
        // constructor finishes.
        loadEnvironment();
    }

    // registers the device with the backend.
    private Single<RegistrationResult> registerDevice(final TagRequest tagRequest,
                                                      final String devToken) throws Exception {
        // The device token becomes part of the call, and the host is read at call time, so a later
        // environment change applies.
        return apiService.register(getHost(), appId, devToken, tagRequest);
    }

    private Single<RegistrationResult> updateDevice(final TagRequest tagRequest,
                                                    final String devToken) throws Exception {
        return apiService.update(getHost(), appId, devToken, tagRequest);
    }

    // send a registration id to the server with a token for the device.
    private Single<RegistrationResult> sendRegistration(final String token,
                                                        final Set<String> tags,
                                                        final DeviceRegistration deviceRegistration) throws Exception {

        final String host = getHost();
        final String deviceId = deviceRegistration.deviceId;
        final String registrationId = deviceRegistration.registrationId;
        final RegistrationRequest.Builder builder = RegistrationRequest.builder();

        // A null or empty token is left out of the request rather than sent as an empty value.
        if (!Strings.isEmpty(token)) {
            builder.setToken(token);
        }

        // Only send methods that ask for it get a JSON body, for example
        // {"registration_id":"abc"}. The id is inserted without escaping.
        if (sendMethod.getIncludeRegJSON()) {
            builder.setBody(String.format("{\"registration_id\":\"%s\"}", registrationId));
        }

        final RegistrationRequest request = builder.setSendMethod(sendMethod)
                .setTags(tags).build();
        return apiService.send(host, appId, deviceId, request);
    }

    // load the environment for hermes.
    private void loadEnvironment() {
        // The saved choice must name an EnvHost constant exactly, or valueOf throws
        // IllegalArgumentException.
        String val = regPrefs.getString("pushclient_env_choice", resources.getString(R.string.default_env));
        host = resources.getString(EnvHost.valueOf(val).getHostId());
    }

    /**
     * Returns true if the request is limited (e.g. you've hit your limit).
     */
    private boolean checkDailyLimit() {
        // When push is disabled, the attempt is never limited and the counters stay untouched.
        if (settingsPrefs.getBoolean(context.getString(R.string.push_disabled_key), false)) {
            return false;
        }

        long dateOfFirstReg = regPrefs.getLong("TMP_KEY_DATE_OF_FIRST_REG", 0);
        int regCount = regPrefs.getInt("TMP_KEY_REG_COUNT", 0);
        long now = System.currentTimeMillis();

        // check to see if we should reset.
        if (dateOfFirstReg + TimeUnit.DAYS.toMillis(1) < now) {
            regCount = 0;
            dateOfFirstReg = 0;
        }

        // we are OK to continue with the registration
        if (regCount < 6) {
            SharedPreferences.Editor editor = regPrefs.edit();
            editor.putInt("TMP_KEY_REG_COUNT", regCount + 1);
            if (dateOfFirstReg == 0) {
                editor.putLong("TMP_KEY_DATE_OF_FIRST_REG", now);
            }
            editor.apply();
            return false;
        }
        // not OK, limit
        else if (regCount < 11) {
            SharedPreferences.Editor editor = regPrefs.edit();
            editor.putInt("TMP_KEY_REG_COUNT", regCount + 1);
            editor.apply();
            regCountSubject.onNext(regCount + 1);
        }
        return true;
    }

    /**
     * Registers the device for the given tags.
     *
     * @return the result of that request.
     */
    public Observable<RegistrationResult> registerForTags(final Set<String> tags) {
        final TagRequest tagRequest = TagRequestBuilder.builder().setTags(tags).build();
        return getDeviceToken().flatMap(devToken -> registerDevice(tagRequest, devToken));
    }

    /**
     * Updates the device registration with the given tags.
     *
     * @return the result of that request.
     */
    public Observable<RegistrationResult> updateForTags(final Set<String> tags) {
        final TagRequest tagRequest = TagRequestBuilder.builder().setTags(tags).build();
        return getDeviceToken().flatMap(devToken -> updateDevice(tagRequest, devToken));
    }

    /**
     * Gets the host.
     */
    public String getHost() {
        return host;
    }

    Observable<String> getDeviceToken() {
        // Send methods that use the device id for the URL skip the token source completely.
        return sendMethod.getUseDeviceIdForUrl() ? Observable.just(deviceId) : getTokenFromSource();
    }

    Observable<String> getTokenFromSource() {
        return tokenSource.load();
    }

    public Observable<RegistrationResult> registerWithLimit(final Set<String> tags, final String token) {

        // The limit is checked eagerly when this is called, not when the result is subscribed, so
        // the counter moves even if nobody subscribes.
        if (checkDailyLimit()) {
            return Observable.error(new HermesDailyLimitException("too many regs today"));
        }

        // The device token and the source token are combined pairwise; if either one fails, the
        // whole registration fails.
        return Observable.zip(getDeviceToken(), getTokenFromSource(), DeviceRegistration::create)
                .flatMap(deviceRegistration -> sendRegistration(token, tags, deviceRegistration));

    }

    /**
     * Used to set the environment that this push client will be targeting
     */
    @SuppressLint("CommitPrefEdits")
    public void setEnvironment(final String envChoice) {
        final SharedPreferences.Editor editor = regPrefs.edit();
        // An empty choice falls back to the default environment.
        final String choice = Strings.isEmpty(envChoice) ? resources.getString(R.string.default_env) : envChoice;
        // valueOf throws for an unknown name before anything is saved.
        EnvHost.valueOf(choice);
        editor.putString("pushclient_env_choice", choice);
        // commit writes synchronously so that loadEnvironment reads the new value right after.
        editor.commit();
        loadEnvironment();
    }

    enum EnvHost {
        PROD(R.string.prod_host),
        STAG(R.string.stag_host);

        private final int hostId;

        EnvHost(int id) {
            this.hostId = id;
        }

        public int getHostId() {
            return hostId;
        }
    }
}
