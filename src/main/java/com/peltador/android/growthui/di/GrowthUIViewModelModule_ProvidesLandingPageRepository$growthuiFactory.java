/*
 * Resolves the landing-page repository for the current screen from the config id kept in the
 * SavedStateHandle. It first tries to turn the string under "CONFIG_ID_S" into a DataConfigId
 * constant. If that fails, it falls back to the enum stored under "CONFIG_ID". It then looks that
 * id up in the injected map of repositories, and a lookup that finds no entry ends in
 * NoSuchElementException rather than a null return.
 */
package com.peltador.android.growthui.di;

import androidx.lifecycle.SavedStateHandle;

import com.peltador.android.growthui.common.models.DataConfigId;
import com.peltador.android.growthui.landingpage.data.LandingPageRepository;

import dagger.internal.Provider;

import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.Result;

public abstract class GrowthUIViewModelModule_ProvidesLandingPageRepository$growthuiFactory implements Provider {
    public static LandingPageRepository provideLandingPageRepository(GrowthUIViewModelModule growthUIViewModelModule, SavedStateHandle savedStateHandle, Map map) {
        Object result;
        String partnershipId = (String) savedStateHandle.get("CONFIG_ID_S");
        DataConfigId dataConfigId = null;
        if (partnershipId != null) {
            Result.Companion companion = Result.Companion;
            try {
                // valueOf throws when the string names no constant, and the catch turns that into
                // a Result.Failure so a bad string does not abort the lookup.
                result = DataConfigId.valueOf(partnershipId);
            } catch (Throwable th) {
                Result.Companion companion2 = Result.Companion;
                result = new Result.Failure(th);
            }
            // A failure maps to null, so a string naming no constant leaves dataConfigId null and
            // sends control to the fallback read below.
            dataConfigId = (DataConfigId) (result instanceof Result.Failure ? null : result);
        }
        // Fall back to the enum value when the string id is missing or not a known constant.
        if (dataConfigId == null) {
            dataConfigId = (DataConfigId) savedStateHandle.get("CONFIG_ID");
        }
        Object obj = map.get(dataConfigId);
        if (obj != null) {
            return (LandingPageRepository) obj;
        }
        throw new NoSuchElementException("There is no repository defined for CONFIG_ID_KEY = " + dataConfigId + ". GamesV2, PlayTab and CompanyPartnership are provided by the growthui-games module, so the app must depend on it.");
    }
}
