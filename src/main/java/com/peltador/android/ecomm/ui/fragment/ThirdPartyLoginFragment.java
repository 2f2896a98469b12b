/*
 * Looks up a stored sign-in credential through the Play Services Credentials API from a fragment
 * with no view, and saves credentials through the same client. getConnectionFragment puts a fresh
 * instance under the "CONNECTION_FRAGMENT" tag, and onCreate builds the client.
 * beginAuthentication then starts the state machine in enterState: 1 reads, 2 resolves a failed
 * read, 3 reports failure and 4 hands the credential to the ConnectionListener. The host activity
 * must forward its activity results to onParentActivityResult, because the resolution's answer
 * only moves the machine on from there. onStart reconnects and replays states 1 and 2, and onStop
 * disconnects.
 */
package com.peltador.android.ecomm.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.auth.api.credentials.Auth;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialRequest;
import com.google.android.gms.auth.api.credentials.CredentialRequestResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.subjects.PublishSubject;

public class ThirdPartyLoginFragment extends Fragment {

    private static final Logger LOG = LoggerFactory.getLogger(ThirdPartyLoginFragment.class);

    /**
     * The current step of enterState: 0 until beginAuthentication, 1 reading, 2 resolving, 3
     * failed, 4 succeeded.
     */
    private int state = 0;
    private ConnectionListener listener;
    private GoogleApiClient credentialsClient;
    private CredentialRequest request;
    /**
     * Holds the failed read so that state 2, including a replay from onStart, can start its
     * resolution.
     */
    private CredentialRequestResult credentialsResult;
    private Credential credential;
    /**
     * When false, a SIGN_IN_REQUIRED read failure goes straight to state 3 instead of being
     * resolved.
     */
    private boolean resolveHints = true;

    /**
     * Any fragment already under the tag is removed in the same transaction that adds the new one.
     * commit only schedules the transaction, so onCreate, which builds the client that
     * beginAuthentication needs, runs later.
     */
    public static ThirdPartyLoginFragment getConnectionFragment(FragmentActivity activity, CredentialRequest request, ConnectionListener listener) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Fragment fragment = fragmentManager.findFragmentByTag("CONNECTION_FRAGMENT");
        if (fragment != null) {
            fragmentTransaction.remove(fragment);
        }
        ThirdPartyLoginFragment thirdPartyLoginFragment = new ThirdPartyLoginFragment();
        thirdPartyLoginFragment.initialize(request, listener);
        fragmentTransaction.add(thirdPartyLoginFragment, "CONNECTION_FRAGMENT").commit();
        return thirdPartyLoginFragment;
    }


    private void initialize(CredentialRequest request, ConnectionListener listener) {
        this.request = request;
        this.listener = listener;
    }

    public void setResolveHints(boolean resolveHints) {
        this.resolveHints = resolveHints;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GoogleApiClientListener credentialsClientListener = new GoogleApiClientListener() {

            @Override
            public void onConnected(Bundle bundle) {
                LOG.info("onConnected:credentials:" + bundle);
            }

            @Override
            public void onConnectionSuspended(int i) {
                LOG.info("onConnectionSuspended:credentials:" + i);
            }

            @Override
            public void onConnectionFailed(ConnectionResult connectionResult) {
                LOG.info("onConnectionFailed:credentials:" + connectionResult);
            }
        };
        this.credentialsClient =
                new GoogleApiClient.Builder(getActivity())
                        .addConnectionCallbacks(credentialsClientListener)
                        .addOnConnectionFailedListener(credentialsClientListener)
                        .addApi(Auth.CREDENTIALS_API)
                        .build();
    }

    public void beginAuthentication() {
        LOG.info("beginAuthentication");
        enterState(1);
    }

    @Override
    public void onStart() {
        super.onStart();
        credentialsClient.connect();
        // Replaying 1 or 2 restarts a read or resolution that onStop interrupted. States 3 and 4
        // are not replayed, so the listener is not told the outcome twice, and state 0 means
        // nothing has begun.
        if (state == 1 || state == 2) {
            enterState(state);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        credentialsClient.disconnect();
    }

    /**
     * Returns true only for request code 1, the code that resolveCredentialRequest uses. On
     * RESULT_OK the credential comes from the intent extras and the machine enters state 4; any
     * other result, such as a cancel, enters state 3. Other codes, including the one given to
     * saveCredential, return false.
     */
    public boolean onParentActivityResult(int requestCode, int resultCode, Intent data) {
        boolean handled = false;
        if (requestCode == 1) {
            handled = true;
            if (resultCode == Activity.RESULT_OK) {
                credential = data.getParcelableExtra(Credential.EXTRA_KEY);
                enterState(4);
            } else {
                enterState(3);
            }
        }
        return handled;
    }

    private void readCredentials() {
        LOG.info("readCredentials");
        Auth.CredentialsApi.request(credentialsClient, request).
                setResultCallback(new ResultCallback<CredentialRequestResult>() {
                    @Override
                    public void onResult(CredentialRequestResult credentialRequestResult) {
                        if (credentialRequestResult.getStatus().isSuccess()) {

                            LOG.info("Success: " + credentialRequestResult.getCredential());
                            credential = credentialRequestResult.getCredential();
                            enterState(4);

                        } else {
                            LOG.info("Failure: " + credentialRequestResult.getStatus());
                            credentialsResult = credentialRequestResult;
                            enterState(2);
                        }
                    }
                });
    }

    /**
     * The observable emits false if the save succeeded and true if it did not, after resolveSave,
     * then completes. Because it is a PublishSubject, only subscribers present when the callback
     * runs receive the value.
     */
    public Observable<Boolean> saveCredential(Credential credential, final int requestCode) {
        LOG.info("saveCredential: " + credential.getId() + ":" + credential.getAccountType());
        final PublishSubject<Boolean> saveResult = PublishSubject.create();

        if (!credentialsClient.isConnected() && !credentialsClient.isConnecting()) {
            credentialsClient.connect();
        }

        Auth.CredentialsApi.save(
                credentialsClient, credential).setResultCallback(new ResultCallback<Status>() {
            @Override
            public void onResult(Status status) {
                LOG.info("saveCredential:onResult:" + status);

                if (status.isSuccess()) {
                    saveResult.onNext(false);
                } else {
                    resolveSave(status, requestCode);
                    saveResult.onNext(true);
                }

                saveResult.onCompleted();
            }
        });
        return saveResult.asObservable();
    }


    /**
     * The resolution's answer reaches the activity under the caller's requestCode; a code of 1
     * would be read by onParentActivityResult as a credential read answer. A failure to start the
     * resolution is only logged.
     */
    private void resolveSave(Status status, int requestCode) {
        LOG.info("resolveSave:" + status);
        if (status.hasResolution()) {
            try {
                status.startResolutionForResult(getActivity(), requestCode);
            } catch (IntentSender.SendIntentException e) {
                LOG.info("Could not start resolution for save result.", e);
            }
        } else {
            LOG.info("Could not resolve save failure.");
        }
    }

    /**
     * A SIGN_IN_REQUIRED failure with resolveHints false ends in state 3 at once. Otherwise a
     * status that has a resolution starts it under code 1. Having no resolution, or failing to
     * start one, also ends in state 3.
     */
    private void resolveCredentialRequest() {
        LOG.info("resolveCredentialRequest:" + credentialsResult.getStatus());
        if (credentialsResult.getStatus().getStatusCode() == CommonStatusCodes.SIGN_IN_REQUIRED && !resolveHints) {
            LOG.info("resolveHints is false, not automatically resolving hint.");
            enterState(3);
        } else if (credentialsResult.getStatus().hasResolution()) {
            try {
                LOG.info("Starting resolution for CredentialRequest");
                credentialsResult.getStatus().startResolutionForResult(getActivity(), 1);
            } catch (IntentSender.SendIntentException e) {
                LOG.info("Could not start resolution for read result.", e);
                enterState(3);
            }
        } else {
            LOG.info("Could not resolve CredentialRequest failure");
            enterState(3);
        }

    }

    /**
     * The state is stored before its action runs, so getState and onStart see it even if the
     * action calls enterState again. State 1 issues the read right after connect; 0 has no case
     * and is only recorded.
     */
    private void enterState(int state) {
        LOG.info("enterState: " + this.state + "-->" + state);
        this.state = state;

        switch (state) {
            case 1:
                credentialsClient.connect();
                readCredentials();
                break;
            case 2:
                resolveCredentialRequest();
                break;
            case 3:
                listener.onCredentialFailed();
                break;
            case 4:
                listener.onCredentialSuccess(credential);
                break;
        }

    }

    public int getState() {
        return state;
    }

    public interface ConnectionListener {
        void onCredentialSuccess(Credential credential);

        void onCredentialFailed();
    }

    /**
     * Joins both callback interfaces so a single object can be passed to both builder methods.
     */
    private abstract class GoogleApiClientListener
            implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    }
}
