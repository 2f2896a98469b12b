/*
 * Builds AccountSettingsViewModel instances for Dagger from six providers, one per constructor
 * argument. The constructor or create only stores the providers. Each get call then resolves all
 * six and passes the values to newInstance, which calls the view model constructor directly.
 * Nothing is cached here, so every get yields a new view model; whether its dependencies are
 * shared depends only on how each provider is scoped.
 */
package com.peltador.crosswordlib.viewmodel;

import com.peltador.crossword.features.postoffer.control.PostAuthOfferManager;
import com.peltador.games.integrations.iterate.IterateSurveyReporter;
import com.peltador.games.integrations.subauth.AppEntitlements;
import com.peltador.games.integrations.subauth.SubauthRxJavaClient;
import com.peltador.crosswordlib.util.email.CrosswordContactUs;
import com.peltador.crosswordlib.util.email.CrosswordEmail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class AccountSettingsViewModel_Factory implements Factory<AccountSettingsViewModel> {
  // Provider fields are assigned by the constructor and read by get().
  private Provider<SubauthRxJavaClient> clientProvider;

  private Provider<AppEntitlements> entitlementsProvider;

  private Provider<CrosswordEmail> emailProvider;

  private Provider<CrosswordContactUs> contactUsProvider;

  private Provider<PostAuthOfferManager> postAuthOfferManagerProvider;

  private Provider<IterateSurveyReporter> surveyReporterProvider;

  // Stores the providers without calling them, so no dependency is built until get runs. A null
  // provider is not checked here and only surfaces as a NullPointerException when get calls it.
  public AccountSettingsViewModel_Factory(Provider<SubauthRxJavaClient> clientProvider,
      Provider<AppEntitlements> entitlementsProvider, Provider<CrosswordEmail> emailProvider,
      Provider<CrosswordContactUs> contactUsProvider,
      Provider<PostAuthOfferManager> postAuthOfferManagerProvider,
      Provider<IterateSurveyReporter> surveyReporterProvider) {
    this.clientProvider = clientProvider;
    this.entitlementsProvider = entitlementsProvider;
    this.emailProvider = emailProvider;
    this.contactUsProvider = contactUsProvider;
    this.postAuthOfferManagerProvider = postAuthOfferManagerProvider;
    this.surveyReporterProvider = surveyReporterProvider;
  }

  // Static equivalent of the constructor; each call returns a separate factory that shares no
  // state with the others.
  public static AccountSettingsViewModel_Factory create(
      Provider<SubauthRxJavaClient> clientProvider, Provider<AppEntitlements> entitlementsProvider,
      Provider<CrosswordEmail> emailProvider, Provider<CrosswordContactUs> contactUsProvider,
      Provider<PostAuthOfferManager> postAuthOfferManagerProvider,
      Provider<IterateSurveyReporter> surveyReporterProvider) {
    return new AccountSettingsViewModel_Factory(clientProvider, entitlementsProvider, emailProvider, contactUsProvider, postAuthOfferManagerProvider, surveyReporterProvider);
  }

  @Override
  public AccountSettingsViewModel get() {
    // Java evaluates arguments left to right, so the providers run in the order client,
    // entitlements, email, contact-us, post-auth offer, survey reporter. If any of them throws,
    // the rest are not called and no view model is built.
    return newInstance(clientProvider.get(), entitlementsProvider.get(), emailProvider.get(), contactUsProvider.get(), postAuthOfferManagerProvider.get(), surveyReporterProvider.get());
  }

  // Skips the providers entirely, so a caller that already holds the six objects can build the
  // view model using the constructor's argument order.
  public static AccountSettingsViewModel newInstance(SubauthRxJavaClient client,
      AppEntitlements appEntitlements, CrosswordEmail email, CrosswordContactUs contactUs,
      PostAuthOfferManager postAuthOfferManager, IterateSurveyReporter surveyReporter) {
    return new AccountSettingsViewModel(client, appEntitlements, email, contactUs, postAuthOfferManager, surveyReporter);
  }
}
