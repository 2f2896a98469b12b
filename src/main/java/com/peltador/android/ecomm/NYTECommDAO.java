/*
 * Builds and sends account-server requests and returns them as Rx observables. The calls cover
 * login, registration, store-purchase linking, session ping, LIRE login and link, and free-trial
 * redemption. Login, link, ping and redemption first get an API token from NYTAPIToken, then
 * flatMap into a request that carries it in the token header. Register and the LIRE calls send no
 * token. Every request is recorded in lastRequest, and LIRE responses in lastLireResponse, so the
 * getters expose the most recent ones. Response bodies are parsed with the injected Gson, and
 * failure codes become errors on the stream.
 */
package com.peltador.android.ecomm;

import android.content.Context;
import android.net.Uri;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.peltador.android.ecomm.exception.FreeTrialException;
import com.peltador.android.ecomm.exception.LinkException;
import com.peltador.android.ecomm.exception.SubscriptionConflictException;
import com.peltador.android.ecomm.freetrial.FreeTrialEntitlement;
import com.peltador.android.ecomm.freetrial.FreeTrialResponse;
import com.peltador.android.ecomm.freetrial.FreeTrialResponseData;
import com.peltador.android.ecomm.freetrial.ImmutableFreeTrialEntitlement;
import com.peltador.android.ecomm.lire.LIREException;
import com.peltador.android.ecomm.lire.LIREResponse;
import com.peltador.android.ecomm.model.response.link.LinkResponse;
import com.peltador.android.ecomm.util.BetaSettings;
import com.peltador.android.io.network.LazyResponse;
import com.peltador.android.io.network.NetworkManager;
import com.peltador.android.io.network.Priority;
import com.peltador.android.io.network.Request;
import com.peltador.android.io.network.Response;

import java.text.ParseException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import rx.Observable;
import rx.exceptions.OnErrorThrowable;
import rx.functions.Func1;

public class NYTECommDAO {


    /**
     * Overwritten by every request path, sometimes from inside Rx callbacks. It therefore holds
     * whichever request was built last, whatever method built it.
     */
    private Request lastRequest;
    /**
     * Written only by the lireLogin and lireLink callbacks, before the body is parsed.
     */
    private Response lastLireResponse;
    private final NYTAPIToken nytapiToken;
    private final NetworkManager networkManager;
    private final Gson gson;


    public NYTECommDAO(NYTAPIToken nytapiToken,
                       NetworkManager networkManager,
                       Gson gson) {
        this.nytapiToken = nytapiToken;
        this.networkManager = networkManager;
        this.gson = gson;
    }

    public Observable<Response> login(final Context ctx,
                                      final String username,
                                      final String password ) {

        // A Uri.Builder with only query parameters renders as
        // "?username=a&password=b&caller_id=NYTAndroid". substring(1) drops the leading "?",
        // leaving a percent-encoded form body.
        final String body = new Uri.Builder()
                .appendQueryParameter("username", username)
                .appendQueryParameter("password", password)
                .appendQueryParameter("caller_id", "NYTAndroid")
                .build()
                .toString()
                .substring(1);

        // No cookie is passed, so this uses the token cache entry stored for the empty cookie.
        return nytapiToken.getToken(ctx).flatMap(
                        new Func1<String, Observable<Response>>() {
                            @Override
                            public Observable<Response> call(final String token) {

                                Request request = new Request.Builder().url(
                                        NYTECommDAO.this.getLoginUrl(ctx))
                                        .method(
                                                Request.Method.POST,
                                                body,
                                                Request.RequestType.APPLICATION,
                                                Request.RequestSubType.X_WWW_FORM_URLENCODED)
                                        .addHeader(NYTAPIToken.TOKEN_NAME, token)
                                        .build();

                                // Assigned inside the callback, so lastRequest only changes once
                                // the token stage emits.
                                NYTECommDAO.this.lastRequest = request;

                                return NYTECommDAO.this.networkManager.downloadHighPriority(request);
                            }
                        }
                );
    }

    public Observable<Response> register(final Context ctx,
                                         final String email,
                                         final String password,
                                         final boolean sub,
                                         final String regiInterface) {
        // Register sends no token header and goes straight to the network, unlike login.
        Uri.Builder builder = new Uri.Builder()
                .appendQueryParameter("email", email)
                .appendQueryParameter("password", password)
                .appendQueryParameter("regi_info_source",
                        ctx.getString(R.string.regiSource))
                .appendQueryParameter("regi_info_platform",
                        ctx.getString(R.string.regiPlatform));

        // "sub=1" is added only when sub is true; otherwise the parameter is left out entirely.
        if (sub) {
            builder.appendQueryParameter("sub", "1");
        }
        if (!Strings.isNullOrEmpty(regiInterface)){
            builder.appendQueryParameter("regi_info_interface", regiInterface);
        }
        String body = builder
                .appendQueryParameter("caller_id", "NYTAndroid")
                .build()
                .toString()
                .substring(1);

        Request request = new Request.Builder().url(getRegisterUrl(ctx))
                .method(Request.Method.POST, body, Request.RequestType.APPLICATION,
                        Request.RequestSubType.X_WWW_FORM_URLENCODED)
                .build();
        lastRequest = request;
        return networkManager.downloadHighPriority(request);
    }

    public Observable<Boolean> linkAccountGoogle(final Context ctx,
                                                 String purchaseToken,
                                                 String sku,
                                                 String campaignCode,
                                                 String regiId,
                                                 String nytsCookie,
                                                 String nytmpsCookie) {
        // The snippet starts with a comma so it slots in after the google_play_store object. For
        // code "C1" it adds , "subscription_meta_data": { "campaignId": "C1" }. With no code it
        // stays empty.
        String canpaignList = "";
        if (campaignCode != null && campaignCode.length() > 0) {
            //adds the campaign id to the subscription meta data
            canpaignList = String.format(", \"subscription_meta_data\": { \"campaignId\": \"%s\" }", campaignCode);
        }
        String payload = String.format(
                "{\"meta\":{ }, \"data\":{\"google_play_store\":{\"package_name\":\"%s\", \"subscription_id\":\"%s\", \"purchase_token\":\"%s\"} %s, \"email_notify\":\"true\" }}",

                getPackage(ctx),sku,purchaseToken,canpaignList);

        // The link URL resource is itself a format string, and its %s is filled with regiId.
        String url = String.format(getGoogleLinkUrl(ctx), regiId);
        return linkAccount(ctx, url, payload, nytsCookie, nytmpsCookie);
    }


    /**
     * Posts a link request and emits true on success, or an error for the reported error code.
     */
    public Observable<Boolean> linkAccount(final Context context,
                                           final String url,
                                           final String payload,
                                           final String nytsCookie,
                                           final String nytmpsCookie) {

        return makeTokenTwoCookieCall(context, url, payload,nytsCookie, nytmpsCookie)
                .flatMap(
                        new Func1<Response, Observable<Boolean>>() {
                            @Override
                            public Observable<Boolean> call(Response response) {
                                // The cast needs the Response from fetch to be a LazyResponse; any
                                // other type throws ClassCastException inside the callback.
                                LazyResponse lazyResponse = (LazyResponse) response;
                                LinkResponse subcribeResponse = gson.fromJson(lazyResponse.getBodyAsCharStream(), LinkResponse.class);

                                // Success is read from the parsed body's flag, not from the HTTP
                                // status.
                                if (subcribeResponse.isSuccess()) {
                                    return Observable.just(Boolean.TRUE);
                                }


                                // Error code 418 becomes SubscriptionConflictException, and any
                                // other code, such as 500, becomes a LinkException carrying it.
                                // OnErrorThrowable.from wraps the exception so RxJava delivers it
                                // to subscribers as onError.
                                switch (subcribeResponse.getErrorCode()) {
                                    case 418:
                                        throw OnErrorThrowable.from(new SubscriptionConflictException());
                                    default:
                                        throw OnErrorThrowable.from(new LinkException(subcribeResponse.getErrorCode()));
                                }
                            }
                        }
                );
    }

    /**
     * Shared by linkAccount and redeemFreeTrial. The token is fetched with the NYT-S cookie, so it
     * is cached for that cookie. The POST then carries both cookies. Guava's ImmutableMap.of
     * throws NullPointerException on null values, so both cookies must be non-null.
     */
    private Observable<Response> makeTokenTwoCookieCall(final Context context, final String url, final String payload, final String nytsCookie, final String nytmpsCookie) {
        return nytapiToken.getToken(context, nytsCookie)
                .flatMap(
                        new Func1<String, Observable<Response>>() {
                            @Override
                            public Observable<Response> call(String token) {
                                Request request = new Request.Builder()
                                        .url(url)
                                        .method(Request.Method.POST, payload)
                                        .addHeader(NYTAPIToken.TOKEN_NAME, token)
                                        .setCookies(ImmutableMap.of("NYT-S", nytsCookie, "NYT-MPS", nytmpsCookie))
                                        .build();

                                lastRequest = request;

                                return networkManager.fetch(request, Priority.HIGH, true);
                            }
                        }
                );
    }

    public Observable<Response> ping(final Context ctx, ECommDAO eCommDAO) {

        final Map<String, String> cookies = new HashMap<>();

        // A null or empty NYT-S cookie throws synchronously, before any observable exists. Callers
        // see a thrown exception rather than an onError.
        if (Strings.isNullOrEmpty(eCommDAO.getNytSCookie())) {
            throw new RuntimeException("missing NYT-S cookie");
        } else {
            if (eCommDAO.getNytSCookie() != null) {
                cookies.put("NYT-S", eCommDAO.getNytSCookie());
            }
        }

        return nytapiToken.getToken(ctx, eCommDAO.getNytSCookie())
                .flatMap(
                        new Func1<String, Observable<Response>>() {
                            @Override
                            public Observable<Response> call(String s) {
                                // The URL is built when the token emits. It is the account server
                                // plus the ping path, and the request is a GET with the token
                                // header and NYT-S cookie.
                                Request request = new Request.Builder()
                                        .url(String.format("%s%s", getAccountServer(ctx), ctx.getResources().getString(R.string.ping_urlpath)))
                                        .method(Request.Method.GET)
                                        .addHeader(NYTAPIToken.TOKEN_NAME, s)
                                        .setCookies(cookies)
                                        .build();

                                lastRequest = request;

                                return NYTECommDAO.this.networkManager.downloadHighPriority(request);
                            }
                        }
                );
    }

    public Request getLastRequest() {
        return lastRequest;
    }

    public Response getLastLireResponse() {
        return lastLireResponse;
    }


    /**
     * HELPER
     */

    private String getAccountServer(Context context) {
        BetaSettings betaSettings = new BetaSettings(context);
        String accountServer;
        if (betaSettings.getEnvironment() == BetaSettings.Environment.STAGING) {
            accountServer = context.getString(R.string.nyt_account_server_staging);
        } else if (betaSettings.getEnvironment() == BetaSettings.Environment.CIRC_STAGING) {
            accountServer = context.getString(R.string.nyt_account_server_circ_staging);
        } else {
            accountServer = context.getString(R.string.nyt_account_server_prod);
        }
        return accountServer;
    }

    private String getLoginUrl(Context context) {
        return String.format("%s%s", getAccountServer(context),
                context.getString(R.string.login_urlpath));
    }

    private String getRegisterUrl(Context context) {
        return String.format("%s%s", getAccountServer(context),
                context.getString(R.string.register_urlpath));
    }

    private String getGoogleLinkUrl(Context context){
        return String.format("%s%s", getAccountServer(context),
                context.getString(R.string.link_google_urlpath));
    }

    /**
     * Strips a trailing ".debug" suffix, so "x.y.debug" becomes "x.y". The Google link payload
     * therefore reports the package name without the debug suffix.
     */
    private String getPackage(Context context) {
        String pkg = context.getPackageName();
        if (pkg.endsWith(".debug")) {
            pkg = pkg.substring(0, pkg.length() - ".debug".length());
        }
        return pkg;
    }

    /*
     * LIRE API
     */

    private String getLIREUrl(Context context) {
        BetaSettings betaSettings = new BetaSettings(context);
        if (betaSettings.getEnvironment() == BetaSettings.Environment.STAGING) {
            return context.getString(R.string.lire_account_server_staging);
        } else if(betaSettings.getEnvironment() == BetaSettings.Environment.CIRC_STAGING) {
            return context.getString(R.string.lire_account_server_staging);
        } else {
            return context.getString(R.string.lire_account_server_prod);
        }
    }

    /**
     * The LIRE login sends no API token. It identifies the client with a fixed client_id header
     * instead.
     */
    public Observable<LIREResponse> lireLogin(Context context , String oAuthToken, ECommDAO.LoginProvider loginProvider, String interfaceId) {
        Request.Builder requestBuilder = new Request.Builder();

        String url = getLIREUrl(context) + context.getString(R.string.lire_login);

        requestBuilder.url(url);
        requestBuilder.addHeader("client_id", "droid.core");

        String interfaceSnippet = "";
        if (!Strings.isNullOrEmpty(interfaceId)) {
            // Produces e.g. "&regi_info_interface=X_GOOGLE", appended at the end of the body.
            interfaceSnippet = String.format("&%s=%s_%s", "regi_info_interface",interfaceId,loginProvider);
        }

        // Google sends the OAuth value under the key "code"; every other provider uses "token".
        String loginKey = "token";
        if (loginProvider == ECommDAO.LoginProvider.GOOGLE) {
            loginKey = "code";
        }

        // Only the OAuth token is run through Uri.encode; the resource strings are inserted as-is.
        // For GOOGLE and token "a b", the body starts
        // "code=a%20b&provider=google&regi_info_source=". The provider name is lowercased with the
        // default locale.
        requestBuilder.method(Request.Method.POST, String.format(Locale.getDefault(), "%s=%s&provider=%s&%s=%s&%s=%s%s", loginKey, Uri.encode(oAuthToken), loginProvider.name().toLowerCase(Locale.getDefault()), "regi_info_source",context.getString(R.string.regiSource),"regi_info_platform", context.getString(R.string.regiPlatform), interfaceSnippet), Request.RequestType.APPLICATION,
                Request.RequestSubType.X_WWW_FORM_URLENCODED);

        lastRequest = requestBuilder.build();
        return networkManager.fetch(lastRequest, Priority.HIGH)
                .map(new Func1<Response, LIREResponse>() {
                    @Override
                    public LIREResponse call(Response response) {
                        // The raw response is saved before parsing, so it stays available even
                        // when parseLIREResponse throws.
                        lastLireResponse = response;
                        return parseLIREResponse(response.getBodyAsString());
                    }
                });
    }

    public Observable<LIREResponse> lireLink(Context context, ECommDAO.LoginProvider provider, String providerUserId, String nytsCookie, String nytmpsCookie) {
        Request.Builder requestBuilder = new Request.Builder();
        String url = getLIREUrl(context) + context.getString(R.string.lire_link);
        requestBuilder.url(url);
        requestBuilder.addHeader("client_id", "droid.core");

        // A HashMap accepts null cookie values, unlike the ImmutableMap used in
        // makeTokenTwoCookieCall.
        Map<String, String> cookies = new HashMap<>();
        cookies.put("NYT-S", nytsCookie);
        cookies.put("NYT-MPS", nytmpsCookie);
        requestBuilder.setCookies(cookies, false);

        // The body ends with a trailing "&", for example "providerUserId=123&provider=facebook&".
        // Only providerUserId is percent-encoded.
        requestBuilder.method(Request.Method.POST, "providerUserId=" + Uri.encode(providerUserId) + "&provider=" + provider.name().toLowerCase(Locale.getDefault()) + "&", Request.RequestType.APPLICATION,
                Request.RequestSubType.X_WWW_FORM_URLENCODED);

        lastRequest = requestBuilder.build();
        return networkManager.downloadHighPriority(lastRequest)
                .map(new Func1<Response, LIREResponse>() {
                    @Override
                    public LIREResponse call(Response response) {
                        lastLireResponse = response;
                        return parseLIREResponse(response.getBodyAsString());
                    }
                });
    }

    /**
     * getMeta() must return non-null. When the meta error list is non-empty, only its first entry
     * is thrown as a LIREException. Thrown from inside map, it reaches subscribers as onError.
     */
    private LIREResponse parseLIREResponse(String bodyAsString) {
        LIREResponse lireLoginResponse = gson.fromJson(bodyAsString, LIREResponse.class);
        if (lireLoginResponse.getMeta().getErrors() != null && !lireLoginResponse.getMeta().getErrors().isEmpty()) {
            throw new LIREException( lireLoginResponse.getMeta().getErrors().get(0));
        }
        return lireLoginResponse;
    }

    public Observable<FreeTrialEntitlement> redeemFreeTrial(Context context, String offerCode, String userId, String nytsCookie, String nytmpsCookie) {
        // The gift redemption path resource is a format string filled with userId first, then
        // offerCode.
        String url = getAccountServer(context) + String.format(context.getString(R.string.gift_redemption_path), userId, offerCode);

        return makeTokenTwoCookieCall(context, url, "{ \"data\": { \"zero_charge_instrument\": 0 }}",nytsCookie, nytmpsCookie)
                .flatMap(new Func1<Response, Observable<FreeTrialEntitlement>>() {
                    @Override
                    public Observable<FreeTrialEntitlement> call(Response response) {
                        LazyResponse lazyResponse = (LazyResponse) response;
                        FreeTrialResponse ftResponse = gson.fromJson(lazyResponse.getBodyAsCharStream(), FreeTrialResponse.class);
                        FreeTrialEntitlement entitlement;
                        // The body is parsed before this check, so an error body that is not JSON
                        // fails in Gson first. Otherwise a non-success HTTP status or a non-zero
                        // meta code both raise FreeTrialException with the meta code and message.
                        if (!response.isSuccess() || ftResponse.getMeta().getCode() != 0) {
                            throw OnErrorThrowable.from(new FreeTrialException(ftResponse.getMeta().getCode(), ftResponse.getMeta().getMsg()));
                        }

                        FreeTrialResponseData data = ftResponse.getData();
                        try {
                            // hasQueuedSubscription is always false for entitlements built here.
                            entitlement = ImmutableFreeTrialEntitlement.builder().startDate(data.getStartDate())
                                    .endDate(data.getEndDate())
                                    .hasQueuedSubscription(false)
                                    .build();
                        } catch (ParseException e) {
                            throw OnErrorThrowable.from(new FreeTrialException(e, "(" + data.getStartDateAsString() + "," + data.getEndDateAsString()+ ")"));
                        }

                        return Observable.just(entitlement);
                    }
                });

    }
}
