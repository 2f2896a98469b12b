/*
 * Copies user and purchase data from older preference files into ECommDAO once. start runs migrate
 * only when the "isMigrated" flag is unset, the "NYTIMES_ENT" file exists, and at least one of
 * "googleplay" or "amazon" exists. migrate copies account data, then Google Play order data, then
 * Amazon order data, and finally sets the flag so later start calls skip. Both store steps call
 * setOrderId, setStoreEntitlements and setReceipt, so when both files hold an order id, the Amazon
 * values are written after the Google Play ones.
 */
package com.peltador.android.ecomm.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.common.base.Strings;
import com.peltador.android.ecomm.ECommDAO;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PrefsMigrator {

    private static final Logger logger = LoggerFactory.getLogger(PrefsMigrator.class);

    private final Context context;
    private final ECommDAO eCommDAO;
    private final SharedPreferences prefs;
    private final SharedPreferences defaultPrefs;

    public PrefsMigrator(final Context context, final ECommDAO eCommDAO) {
        this.context = context;
        this.eCommDAO = eCommDAO;
        // Holds the migration flag; defaultPrefs is read only for the NYT-S value.
        this.prefs = context.getSharedPreferences("EntitlementsAndPurchase", Context.MODE_PRIVATE);
        this.defaultPrefs = context.getSharedPreferences("NYTIMES_PREFS", Context.MODE_PRIVATE);
    }

    public void start() {
        if (!isMigrated() && shouldBeMigrated()) {
            logger.info("migrating............");
            migrate();
        }
    }

    /**
     * The flag is set last, so an exception thrown in any step leaves it unset and the copy runs
     * again on the next start.
     */
    private void migrate() {
        migrateNyt();
        migrateGooglePlay();
        migrateAmazon();
        setIsMigrated(true);
    }

    private void migrateNyt() {
        logger.info("migrateNyt():");
        // This local shadows the prefs field, so reads here come from the old file, not the flag
        // file.
        final SharedPreferences prefs = context.getSharedPreferences("NYTIMES_ENT", Context.MODE_PRIVATE);
        final String regiId = prefs.getString("userId", null);
        // Each value is copied only when it is non-null and non-empty, so the DAO keeps its
        // current value otherwise.
        if (!Strings.isNullOrEmpty(regiId)) {
            logger.info("migrateNyt(): 1 regiId " + regiId);
            eCommDAO.setRegiId(regiId);
        }

        final String email = prefs.getString("email", null);
        if (!Strings.isNullOrEmpty(email)) {
            logger.info("migrateNyt(): 2 email " + email);
            eCommDAO.setEmail(email);
        }

        final String nyts = defaultPrefs.getString("NYT-S", null);
        if (!Strings.isNullOrEmpty(nyts)) {
            logger.info("migrateNYT(): 3 nyts");
            eCommDAO.setNytSCookie(nyts);
        }
        // Entitlements are granted only when the old flag is true; a missing key counts as false.
        boolean isSubscribedNYT = prefs.getBoolean("isSubscribed", false);
        if (isSubscribedNYT) {
            logger.info("migrateNyt(): grant NYT entitlements");
            eCommDAO.grantNYTEntitlements();
        }
    }

    private void migrateGooglePlay() {
        logger.info("migrateGooglePlay():");
        final SharedPreferences prefs = context.getSharedPreferences("googleplay", Context.MODE_PRIVATE);
        final String orderId = prefs.getString("orderId", null);
        // The sku and receipt are read only when an order id is present, so an old file with a sku
        // but no order id copies nothing.
        if (!Strings.isNullOrEmpty(orderId)) {
            logger.info("migrateGooglePlay(): 1 orderId " + orderId);
            eCommDAO.setOrderId(orderId);

            final String sku = prefs.getString("sku", null);
            if (!Strings.isNullOrEmpty(sku)) {
                logger.info("migrateGooglePlay(): 2 sku " + sku);
                // The single old sku becomes a one-element set.
                final Set<String> orderedSku = new HashSet<>();
                orderedSku.add(sku);
                eCommDAO.setStoreEntitlements(orderedSku);
            }

            final String receipt = prefs.getString("receipt", null);
            if (!Strings.isNullOrEmpty(receipt)) {
                logger.info("migrateGooglePlay(): 3 receipt");
                eCommDAO.setReceipt(receipt);
            }
        }
    }

    private void migrateAmazon() {
        logger.info("migrateAmazon():");
        final SharedPreferences prefs = context.getSharedPreferences("amazon", Context.MODE_PRIVATE);
        final String orderId = prefs.getString("orderId", null);
        if (!Strings.isNullOrEmpty(orderId)) {
            logger.info("migrateAmazon(): 1 orderId " + orderId);
            eCommDAO.setOrderId(orderId);

            final String sku = prefs.getString("sku", null);
            if (!Strings.isNullOrEmpty(sku)) {
                logger.info("migrateAmazon(): 2 sku " + sku);
                final Set<String> orderedSku = new HashSet<>();
                orderedSku.add(sku);
                eCommDAO.setStoreEntitlements(orderedSku);
            }

            final String receipt = prefs.getString("receipt", null);
            if (!Strings.isNullOrEmpty(receipt)) {
                logger.info("migrateAmazon(): 3 receipt");
                eCommDAO.setReceipt(receipt);
            }
        }
    }

    /**
     * The flag is read twice, once for the log and once for the result; a missing key counts as
     * not migrated.
     */
    private boolean isMigrated() {
        logger.info("isMigrated = " + prefs.getBoolean("isMigrated", false));
        return prefs.getBoolean("isMigrated", false);
    }

    /**
     * For example, NYTIMES_ENT plus amazon gives true, while googleplay alone gives false because
     * the account file is required.
     */
    private boolean shouldBeMigrated() {
        final boolean hasGooglePlayPrefs = fileExists("googleplay");
        final boolean hasNytPrefs = fileExists("NYTIMES_ENT");
        final boolean hasAmazonPrefs = fileExists("amazon");
        logger.info("shouldBeMigrated " + (hasNytPrefs && (hasGooglePlayPrefs || hasAmazonPrefs)));
        return hasNytPrefs && (hasGooglePlayPrefs || hasAmazonPrefs);
    }

    /**
     * commit writes synchronously, so the flag is stored before migrate returns.
     */
    private void setIsMigrated(final boolean isMigrated) {
        final SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("isMigrated", isMigrated);
        editor.commit();
    }

    /**
     * Checks for the preference XML file by path, "data/data/<package>/shared_prefs/<name>.xml",
     * built from the package name.
     */
    boolean fileExists(final String prefFile) {
        final String fileLocation = String.format("data/data/%s/shared_prefs/%s.xml", context.getPackageName(), prefFile);
        final File file = new File(fileLocation);
        return file.exists();
    }

}
