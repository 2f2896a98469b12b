/*
 * Builds the privacy (PURR) developer-settings entries as four expandable groups (env, privacy,
 * TCF and GPP) and returns them as one set. Most choice lists are made from an enum's constants,
 * with each constant's name used as both the stored value and the shown title. The application
 * context, the purrManager and the purrSection are shared by every group. Seven
 * PurrDevSettingsHandler instances, each with its own int code from 0 to 6, tie selected choice
 * lists to the purrManager. Each group's items are built first, then wrapped in their group, and
 * the four groups are added to the set last.
 */
package com.peltador.games.integrations.purr.di;

import android.app.Application;
import android.content.Context;

import com.peltador.android.devsettings.base.group.DevSettingGroupExpandable;
import com.peltador.android.devsettings.base.group.DevSettingPreferenceGroupExpandable;
import com.peltador.android.devsettings.base.item.DevSettingChoiceOption;
import com.peltador.android.devsettings.base.item.DevSettingComposeItem;
import com.peltador.android.devsettings.base.item.DevSettingItem;
import com.peltador.android.devsettings.base.item.DevSettingSection;
import com.peltador.android.devsettings.base.item.DevSettingXmlItem;
import com.peltador.android.devsettings.common.DevSettingChoiceListPreferenceItem;
import com.peltador.android.devsettings.common.DevSettingLazySummaryItem;
import com.peltador.android.devsettings.common.DevSettingSimpleChoiceOption;
import com.peltador.android.devsettings.common.DevSettingSimpleChoiceOptionKt;
import com.peltador.android.devsettings.common.DevSettingSimpleItem;
import com.peltador.android.devsettings.common.DevSettingSwitchItem;
import com.peltador.android.devsettings.common.DevSettingSwitchItemKt;
import com.peltador.android.subauth.core.devsettings.purr.MockMutatePurrTCFGraphQLResults;
import com.peltador.android.subauth.core.devsettings.purr.MockQueryPurrDirectivesGraphQLResults;
import com.peltador.android.subauth.core.devsettings.purr.PurrEmailOptInResultOverride;
import com.peltador.android.subauth.core.purr.PurrManager;
import com.peltador.android.subauth.core.purr.directive.PurrDirectiveOverrider;
import com.peltador.android.subauth.devsettings.CustomDevSettingSections;
import com.peltador.android.subauth.devsettings.purr.directive.PurrCacheDevSettings;
import com.peltador.android.subauth.devsettings.purr.directive.PurrDirectiveDevSettings;
import com.peltador.android.subauth.devsettings.purr.env.PurrCCPADevSettings;
import com.peltador.android.subauth.devsettings.purr.env.PurrEnvDevSettings;
import com.peltador.android.subauth.devsettings.purr.gpp.PurrGPPDevSettings;
import com.peltador.android.subauth.devsettings.purr.tcf.PurrTCFDevSettings;
import com.peltador.crossword.R;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.SetBuilder;

import unnamed.PurrDevSettingsHandler;

/**
 * Holds only a static provider method, so callers use the class without creating an instance.
 */
public abstract class PurrDevSettingsModule_ProvidePurrDevSettingItemsFactory implements Provider {
    public static Set providePurrDevSettingItems(Application app, PurrManager purrManager, PurrDirectiveOverrider purrDirectiveOverrider) {
        // Calling getClass() on a null reference throws NullPointerException, so a missing
        // purrManager or purrDirectiveOverrider fails here, before any item is built.
        purrManager.getClass();
        purrDirectiveOverrider.getClass();
        // Collects the four top-level groups; nothing is added until every group is complete at
        // the end of the method.
        SetBuilder setBuilder = new SetBuilder<>();
        Context applicationContext = app.getApplicationContext();
        // The same null check applies to the context. This one context is later passed to every
        // toDevSettingSingleOptionExpandable call and to each item factory that needs one.
        applicationContext.getClass();
        // The env options come from PurrGraphQLEnvDevSettingOption.values(), and PRODUCTION below
        // is passed as their default.
        List envOptions = ArraysKt.R(PurrEnvDevSettings.PurrGraphQLEnvDevSettingOption.values());
        PurrEnvDevSettings.PurrGraphQLEnvDevSettingOption defaultEnvOption = PurrEnvDevSettings.PurrGraphQLEnvDevSettingOption.PRODUCTION;
        DevSettingSection.Custom section;
        // custom and section refer to the same purrSection object, so the first two env items
        // share one section.
        DevSettingSection.Custom custom = section = CustomDevSettingSections.purrSection;
        // This item is given no handler (null) and is stored under "nyt.purr.env_key"; the string
        // "1" is the position value given to this item.
        DevSettingPreferenceGroupExpandable devSettingSingleOptionExpandable = new DevSettingChoiceListPreferenceItem<>("Override PURR GraphQL Env",
                "nyt.purr.env_key", envOptions, defaultEnvOption, null, section, "1", 400).toDevSettingSingleOptionExpandable(applicationContext);
        List locationOptions = ArraysKt.R(PurrEnvDevSettings.PurrLocationDevSettingOption.values());
        PurrEnvDevSettings.PurrLocationDevSettingOption defaultLocationOption = PurrEnvDevSettings.PurrLocationDevSettingOption.NO_OVERRIDE;
        // Of the five choice lists in the env group, only the location list is given a handler; it
        // is built with code 1.
        PurrDevSettingsHandler locationHandler = new PurrDevSettingsHandler(purrManager, 1);
        DevSettingPreferenceGroupExpandable devSettingSingleOptionExpandable2 = new DevSettingChoiceListPreferenceItem<>("Override PURR Location (clears PURR cache)",
                "nyt.purr.location_key", locationOptions, defaultLocationOption, locationHandler, custom, "2", 384).toDevSettingSingleOptionExpandable(applicationContext);
        // The factory receives the purrManager, so this switch can read or change its state.
        DevSettingSwitchItem devSettingSwitchItem = PurrEnvDevSettings.createSwitchItem(purrManager);
        Iterable queryResults = ArraysKt.R(MockQueryPurrDirectivesGraphQLResults.values());
        // Kotlin's collectionSizeOrDefault returns the real size when the Iterable is a
        // Collection, and 10 otherwise; the value only presizes the list below.
        int querySize = CollectionsKt.collectionSizeOrDefault(queryResults, 10);
        ArrayList arrayList = new ArrayList<>(querySize);
        // The constant's name is both value and title, so renaming a constant changes the string
        // saved for it and shown for it. For example, a constant SUCCESS would be stored and
        // displayed as "SUCCESS".
        for (MockQueryPurrDirectivesGraphQLResults result : (Iterable<MockQueryPurrDirectivesGraphQLResults>) queryResults) {
            String name = result.name();
            String title = result.name();
            arrayList.add(new DevSettingSimpleChoiceOption(12, name, title, false));
        }
        DevSettingSection.Custom section1 = CustomDevSettingSections.purrSection;
        // There is no default option and no handler, so nothing is preselected and a choice is
        // only stored under its key.
        DevSettingPreferenceGroupExpandable devSettingSingleOptionExpandable3 = new DevSettingChoiceListPreferenceItem<>("Override Query PURR DirectivesGraphQL Responses",
                "mock_query_purr_directives_graphql", arrayList, null, null, section1, "4", 408).toDevSettingSingleOptionExpandable(applicationContext);
        Iterable mutateResults = ArraysKt.R(MockMutatePurrTCFGraphQLResults.values());
        int mutateSize = CollectionsKt.collectionSizeOrDefault(mutateResults, 10);
        ArrayList arrayList2 = new ArrayList<>(mutateSize);
        // Same conversion as the query results: each constant's name becomes both the value and
        // the title of one option.
        for (MockMutatePurrTCFGraphQLResults result : (Iterable<MockMutatePurrTCFGraphQLResults>) mutateResults) {
            String name2 = result.name();
            String title2 = result.name();
            arrayList2.add(new DevSettingSimpleChoiceOption(12, name2, title2, false));
        }
        DevSettingSection.Custom section2 = CustomDevSettingSections.purrSection;
        DevSettingPreferenceGroupExpandable devSettingSingleOptionExpandable4 = new DevSettingChoiceListPreferenceItem<>("Override Mutate PURR TCF GraphQL Responses",
                "mock_mutate_purr_prefs_graphql", arrayList2, null, null, section2, "5", 408).toDevSettingSingleOptionExpandable(applicationContext);
        // Each of these three switches is off by default (false) and has its own preference key.
        // The second and third strings are the summaries shown when the switch is on and when it
        // is off.
        DevSettingSwitchItem createSwitchPreferenceItem = DevSettingSwitchItemKt.createSwitchPreferenceItem("Enable Fail on Query PURR Directives",
                "Will Fail on Query PURR Directives", "No Override on Fail Query PURR Directives",
                "PURR.Query.Directives.Enable.Fail", false, null, "6", null, 736);
        DevSettingSwitchItem createSwitchPreferenceItem2 = DevSettingSwitchItemKt.createSwitchPreferenceItem("Enable Fail on Save TCF (Mutate PURR TCF)",
                "Will Fail on Mutate PURR TCF", "No Override on Fail Mutate PURR TCF", "PURR.Mutate.TCF.Enable.Fail",
                false, null, "7", null, 736);
        DevSettingSwitchItem createSwitchPreferenceItem3 = DevSettingSwitchItemKt.createSwitchPreferenceItem("Enable Fail on Save PURR (Mutate PURR Prefs)",
                "Will Fail on Mutate PURR Prefs", "No Override on Fail Mutate PURR Prefs",
                "PURR.Mutate.Prefs.Enable.Fail", false, null, "8", null, 736);
        // The email overrides are listed by constant name here, and toSimpleChoiceOptions turns
        // those names into options afterwards.
        Iterable emailOverrides = ArraysKt.e(PurrEmailOptInResultOverride.values());
        int emailSize = CollectionsKt.collectionSizeOrDefault(emailOverrides, 10);
        ArrayList arrayList3 = new ArrayList<>(emailSize);
        for (PurrEmailOptInResultOverride purrEmailOptInResultOverride : (Iterable<PurrEmailOptInResultOverride>) emailOverrides) {
            arrayList3.add(purrEmailOptInResultOverride.name());
        }
        ArrayList simpleChoiceOptions = DevSettingSimpleChoiceOptionKt.toSimpleChoiceOptions(arrayList3, false);
        // The default is the first option. If PurrEmailOptInResultOverride had no constants,
        // get(0) would throw IndexOutOfBoundsException.
        DevSettingChoiceOption defaultEmailOption = (DevSettingChoiceOption) simpleChoiceOptions.get(0);
        DevSettingSection.Custom section3 = CustomDevSettingSections.purrSection;
        // The array order fixes the item order passed to the group: env, location, the switch, the
        // two response overrides, the three fail switches, then the email override built inline.
        List envItems = CollectionsKt.y0((Iterable) ArraysKt.T(new DevSettingComposeItem[]{devSettingSingleOptionExpandable, devSettingSingleOptionExpandable2, devSettingSwitchItem,
                devSettingSingleOptionExpandable3, devSettingSingleOptionExpandable4, createSwitchPreferenceItem, createSwitchPreferenceItem2, createSwitchPreferenceItem3,
                new DevSettingChoiceListPreferenceItem<>("Override Email Opt In Result",
                "Purr.Mutate.EmailOptIn.Override", simpleChoiceOptions, defaultEmailOption, null, section3, "9", 400).toDevSettingSingleOptionExpandable(applicationContext)}));
        // The env group uses section3, which is the same purrSection object the items use.
        DevSettingGroupExpandable devSettingGroupExpandable = new DevSettingGroupExpandable("Privacy Env Dev Settings", envItems, section3,
                null, 236);
        // The directive summary item needs both the purrManager and the purrDirectiveOverrider;
        // the overrider is used nowhere else in this method.
        DevSettingLazySummaryItem createDirectiveSettingItem = PurrDirectiveDevSettings.createDirectiveSettingItem(purrManager, purrDirectiveOverrider, applicationContext);
        // This item points at the XML screen resource purr_directive_dev_settings_screen instead
        // of building its options in code.
        DevSettingXmlItem directiveXmlItem = new DevSettingXmlItem("Override PURR Directives",
                R.xml.purr_directive_dev_settings_screen, section3, "2", 34);
        DevSettingSimpleItem createCacheItem = PurrCacheDevSettings.createCacheItem(purrManager);
        // One choice per cache lifetime preset
        ArrayList ttlOptions = new ArrayList<>(6);
        // The loop bound is fixed at 6, so cacheTtlValues needs at least six entries. Any extra
        // entries are left out, and fewer entries would throw ArrayIndexOutOfBoundsException.
        for (int i = 0; i < 6; i++) {
            long ttl = PurrCacheDevSettings.cacheTtlValues[i].longValue();
            // The value is the number written as a decimal string, while ttlSummary supplies the
            // readable title.
            String ttlValue = String.valueOf(ttl);
            String ttlTitle = PurrCacheDevSettings.ttlSummary(ttl);
            ttlOptions.add(new DevSettingSimpleChoiceOption(12, ttlValue, ttlTitle, false));
        }
        // The default is a new option built the same way as the list entries. For 21600L its value
        // is "21600", and its title is ttlSummary(21600L).
        String defaultTtlValue = String.valueOf(21600L);
        String defaultTtlTitle = PurrCacheDevSettings.ttlSummary(21600L);
        DevSettingSimpleChoiceOption defaultTtlOption = new DevSettingSimpleChoiceOption(12, defaultTtlValue, defaultTtlTitle, false);
        // The cache lifetime list gets the handler with code 0.
        PurrDevSettingsHandler cacheTtlHandler = new PurrDevSettingsHandler(purrManager, 0);
        DevSettingSection.Custom section4 = CustomDevSettingSections.purrSection;
        // The privacy group holds, in order, the directive summary, the directive XML screen, the
        // cache item, the cache lifetime list, the crash switch and the CCPA item.
        List privacyItems = CollectionsKt.y0((Iterable) ArraysKt.T(new DevSettingComposeItem[]{createDirectiveSettingItem, directiveXmlItem, createCacheItem,
                new DevSettingChoiceListPreferenceItem<>("Purr Directive Cache Lifetime",
                "Purr.Directives.CacheTTL.BetaSetting", ttlOptions, defaultTtlOption, cacheTtlHandler, section4, "4", 384).toDevSettingSingleOptionExpandable(applicationContext),
                DevSettingSwitchItemKt.createSwitchPreferenceItem("Enable Crash on PURR Query Failure", "Enabled crash on PURR Query failure",
                "No Override", "enable_crash_on_purr_query_failure", false, section4, "5", null, 608),
                PurrCCPADevSettings.createCcpaItem(purrManager)}));
        // Wraps the privacy items in a group under the same purrSection.
        DevSettingGroupExpandable devSettingGroupExpandable2 = new DevSettingGroupExpandable("Privacy Dev Settings", privacyItems, section4, null,
                236);
        // Both TCF summary items read from the purrManager through the application context.
        DevSettingLazySummaryItem createTcfStringItem = PurrTCFDevSettings.createTcfStringItem(applicationContext, purrManager);
        DevSettingLazySummaryItem createTcfSummaryItem = PurrTCFDevSettings.createTcfSummaryItem(applicationContext, purrManager);
        PurrTCFDevSettings.PurrTCFInfoDevSettingOption[] values = PurrTCFDevSettings.PurrTCFInfoDevSettingOption.values();
        // Here values() is an array, so its length presizes the list exactly and needs no default
        // size.
        int length = values.length;
        ArrayList arrayList4 = new ArrayList<>(length);
        for (PurrTCFDevSettings.PurrTCFInfoDevSettingOption purrTCFInfoDevSettingOption : values) {
            String name3 = purrTCFInfoDevSettingOption.name();
            String title3 = purrTCFInfoDevSettingOption.name();
            arrayList4.add(new DevSettingSimpleChoiceOption(12, name3, title3, false));
        }
        List tcfInfoOptions = CollectionsKt.y0(arrayList4);
        // The saved TCF string list has no default and uses the handler with code 4.
        PurrDevSettingsHandler tcfStringHandler = new PurrDevSettingsHandler(purrManager, 4);
        DevSettingSection.Custom section5 = CustomDevSettingSections.purrSection;
        DevSettingPreferenceGroupExpandable devSettingSingleOptionExpandable6 = new DevSettingChoiceListPreferenceItem<>("Set Saved TCF String",
                "PURR_Saved_TCF_String", tcfInfoOptions, null, tcfStringHandler, section5, "3", 392).toDevSettingSingleOptionExpandable(applicationContext);
        PurrTCFDevSettings.PurrTCFHashesDevSettingOption[] values2 = PurrTCFDevSettings.PurrTCFHashesDevSettingOption.values();
        int length2 = values2.length;
        ArrayList arrayList5 = new ArrayList<>(length2);
        for (PurrTCFDevSettings.PurrTCFHashesDevSettingOption purrTCFHashesDevSettingOption : values2) {
            String name4 = purrTCFHashesDevSettingOption.name();
            String title4 = purrTCFHashesDevSettingOption.name();
            arrayList5.add(new DevSettingSimpleChoiceOption(12, name4, title4, false));
        }
        List tcfHashesOptions = CollectionsKt.y0(arrayList5);
        // The notice hashes list is built from its own enum and uses the handler with code 5.
        PurrDevSettingsHandler tcfHashesHandler = new PurrDevSettingsHandler(purrManager, 5);
        DevSettingSection.Custom section6 = CustomDevSettingSections.purrSection;
        DevSettingPreferenceGroupExpandable devSettingSingleOptionExpandable7 = new DevSettingChoiceListPreferenceItem<>("Set Saved TCF Notice Hashes",
                "PURR_Saved_TCF_Notice_Hashes", tcfHashesOptions, null, tcfHashesHandler, section6, "4", 392).toDevSettingSingleOptionExpandable(applicationContext);
        // The accept-all and reject-all lists come from the same enum, but each gets its own
        // option lists.
        PurrTCFDevSettings.PurrAcceptRejectTCFDevSettingOption[] values3 = PurrTCFDevSettings.PurrAcceptRejectTCFDevSettingOption.values();
        int length3 = values3.length;
        ArrayList arrayList6 = new ArrayList<>(length3);
        for (PurrTCFDevSettings.PurrAcceptRejectTCFDevSettingOption purrAcceptRejectTCFDevSettingOption : values3) {
            String name5 = purrAcceptRejectTCFDevSettingOption.name();
            String title5 = purrAcceptRejectTCFDevSettingOption.name();
            arrayList6.add(new DevSettingSimpleChoiceOption(12, name5, title5, false));
        }
        List acceptAllOptions = CollectionsKt.y0(arrayList6);
        // Accept-all uses the handler with code 6.
        PurrDevSettingsHandler acceptAllHandler = new PurrDevSettingsHandler(purrManager, 6);
        DevSettingSection.Custom section7 = CustomDevSettingSections.purrSection;
        DevSettingPreferenceGroupExpandable devSettingSingleOptionExpandable8 = new DevSettingChoiceListPreferenceItem<>("Set Accept All TCF String",
                "PURR_Accept_All_TCF_String_Override", acceptAllOptions, null, acceptAllHandler, section7, "5", 392).toDevSettingSingleOptionExpandable(applicationContext);
        PurrTCFDevSettings.PurrAcceptRejectTCFDevSettingOption[] values4 = PurrTCFDevSettings.PurrAcceptRejectTCFDevSettingOption.values();
        int length4 = values4.length;
        ArrayList arrayList7 = new ArrayList<>(length4);
        for (PurrTCFDevSettings.PurrAcceptRejectTCFDevSettingOption purrAcceptRejectTCFDevSettingOption2 : values4) {
            String name6 = purrAcceptRejectTCFDevSettingOption2.name();
            String title6 = purrAcceptRejectTCFDevSettingOption2.name();
            arrayList7.add(new DevSettingSimpleChoiceOption(12, name6, title6, false));
        }
        List rejectAllOptions = CollectionsKt.y0(arrayList7);
        // Reject-all uses the handler with code 3, so the two lists reach the purrManager through
        // different handler codes even though their options are the same.
        PurrDevSettingsHandler rejectAllHandler = new PurrDevSettingsHandler(purrManager, 3);
        DevSettingSection.Custom section8 = CustomDevSettingSections.purrSection;
        // TCF items, in order: string summary, summary, saved string, notice hashes, accept-all,
        // then the reject-all list built inline.
        List tcfItems = CollectionsKt.y0((Iterable) ArraysKt.T(new DevSettingComposeItem[]{createTcfStringItem, createTcfSummaryItem, devSettingSingleOptionExpandable6,
                devSettingSingleOptionExpandable7, devSettingSingleOptionExpandable8,
                new DevSettingChoiceListPreferenceItem<>("Set Reject All TCF String",
                "PURR_Reject_All_TCF_String_Override", rejectAllOptions, null, rejectAllHandler, section8, "6", 392).toDevSettingSingleOptionExpandable(applicationContext)}));
        DevSettingGroupExpandable devSettingGroupExpandable3 = new DevSettingGroupExpandable("TCF Dev Settings", tcfItems, section8, null, 236);
        // The GPP info item, like the TCF items, reads from the purrManager through the context.
        DevSettingLazySummaryItem createGppInfoItem = PurrGPPDevSettings.createGppInfoItem(applicationContext, purrManager);
        PurrGPPDevSettings.PurrGPPInfoDevSettingOption[] values5 = PurrGPPDevSettings.PurrGPPInfoDevSettingOption.values();
        int length5 = values5.length;
        ArrayList arrayList8 = new ArrayList<>(length5);
        for (PurrGPPDevSettings.PurrGPPInfoDevSettingOption purrGPPInfoDevSettingOption : values5) {
            String name7 = purrGPPInfoDevSettingOption.name();
            String title7 = purrGPPInfoDevSettingOption.name();
            arrayList8.add(new DevSettingSimpleChoiceOption(12, name7, title7, false));
        }
        List gppInfoOptions = CollectionsKt.y0(arrayList8);
        // The saved GPP string list uses the handler with code 2, the last of the seven codes from
        // 0 to 6.
        PurrDevSettingsHandler gppStringHandler = new PurrDevSettingsHandler(purrManager, 2);
        DevSettingSection.Custom section9 = CustomDevSettingSections.purrSection;
        List gppItems = CollectionsKt.y0((Iterable) ArraysKt.T(new DevSettingComposeItem[]{createGppInfoItem,
                new DevSettingChoiceListPreferenceItem<>("Set Saved GPP String", "PURR_Saved_GPP_String", gppInfoOptions, null,
                gppStringHandler, section9, "2", 392).toDevSettingSingleOptionExpandable(applicationContext)}));
        // The groups are added in the order env, privacy, TCF, then GPP, with the GPP group built
        // inline from gppItems.
        setBuilder.addAll(CollectionsKt.Q(new DevSettingItem[]{devSettingGroupExpandable, devSettingGroupExpandable2, devSettingGroupExpandable3,
                new DevSettingGroupExpandable("GPP Dev Settings", gppItems, section9, null, 236)}));
        // The built set is what the method returns; no more groups can be added after this point.
        SetBuilder builtSet = setBuilder.g();
        Preconditions.c(builtSet);
        return builtSet;
    }
}
