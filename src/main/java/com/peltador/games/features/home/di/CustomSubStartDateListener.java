/*
 * Handles a date picked in a platform date picker. It turns the picker's fields into a LocalDate,
 * passes that date and the held data store to a coroutine block from the dev-setting module, then
 * shows a short toast naming the chosen date.
 */
package com.peltador.games.features.home.di;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.datastore.core.DataStore;

import java.time.LocalDate;

import kotlinx.coroutines.BuildersKt;

// Callback receives selected date
public final class CustomSubStartDateListener implements DatePickerDialog.OnDateSetListener {
    public final Context context;
    public final androidx.datastore.core.DataStore dataStore;
    
    public CustomSubStartDateListener(Context context, androidx.datastore.core.DataStore dataStore) {
        super();
        this.context = context;
        this.dataStore = dataStore;
    }
    
    @java.lang.Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // DatePicker months count from zero, so month 0 becomes January and month 11 becomes
        // December in the LocalDate.
        java.time.LocalDate date = LocalDate.of(year, month + 1, dayOfMonth);
        kotlinx.coroutines.BuildersKt.e(new GamesHomeDevSettingModule$createCustomSubStartDateSetting$1$1$1(this.dataStore, date, null));
        android.widget.Toast.makeText(this.context, ("Custom subscription start date set to: " + date.toString()), Toast.LENGTH_SHORT).show();
    }
}
