/*
 * Shows a product picker built from store SKU details and per-SKU overrides passed in the
 * launching Intent, and reports the choice through a local broadcast. getLandingIntent packs the
 * overrides, the SKU details and an order array taken from the override keys. onCreate reads them
 * back, merges each SKU's details with its override into a list item, and inflates one row per
 * item. A product tap broadcasts command 1 with its SKU and the login link command 2; both finish
 * the activity, as do close and taps outside the inner panel.
 */
package com.peltador.android.ecomm.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.common.base.Strings;
import com.peltador.android.ecomm.ECommStoreOverride;
import com.peltador.android.ecomm.ImmutableECommStoreOverride;
import com.peltador.android.ecomm.R;
import com.peltador.android.ecomm.model.ProductLandingItem;
import com.peltador.android.ecomm.model.StoreFrontSkuDetails;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ProductLandingActivity extends AppCompatActivity {
    private static final Logger LOG = LoggerFactory.getLogger(ProductLandingActivity.class);

    private Map<String, ECommStoreOverride> overrides;
    private Set<StoreFrontSkuDetails> skuDetails;
    /**
     * Display order of SKUs, copied from the override map's key order at launch.
     */
    private String[] skusInCorrectOrder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_product_landing);

       // screenIdentifier is a resource string parsed as an integer and must be numeric; values
       // under 600 lock portrait.
       if (Integer.valueOf(getString(R.string.screenIdentifier)) < 600) {
           setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        wireUi();

        // Unchecked casts: the extras are expected to be what getLandingIntent stored under the
        // same keys.
        overrides = (Map<String, ECommStoreOverride>) getIntent()
                .getSerializableExtra("EX_OVERRIDES");

        skuDetails = (Set<StoreFrontSkuDetails>) getIntent().getSerializableExtra(
                "EXTRA_SKU_DETAILS");

        skusInCorrectOrder = getIntent().getStringArrayExtra("EX_SKUORDER");

        final List<ProductLandingItem> itemList = generateProductList();

        final LinearLayout productContainer = (LinearLayout) findViewById(R.id.productContainer);
        generateProductViews(itemList, productContainer);
    }

    /**
     * Inflates one product_item row per item, in list order, and fills its texts. Content
     * descriptions for title, description and button come from the k-th string array, and only
     * when it has exactly three entries.
     */
    private void generateProductViews(List<ProductLandingItem> cartItemList, LinearLayout productContainer) {


        final LayoutInflater layoutInflater = LayoutInflater.from(ProductLandingActivity.this);

        // Resource ids of the content description arrays, one per product
        int[] functionalProducts = retrieveFunctionalNames();

        for (int k = 0; k < cartItemList.size(); k++) {
            // Rows beyond the end of productsPLV get an empty array and so keep no content
            // descriptions.
            final String[] funcProductValues = retrieveFunctionalProductValues(k,functionalProducts);
            final ProductLandingItem item = cartItemList.get(k);
            final StoreFrontSkuDetails sku = item.getSkuDetails();

            final View productView = layoutInflater.inflate(R.layout.product_item,
                    productContainer, false);

            final TextView title = (TextView) productView.findViewById(R.id.title);
            final TextView description = (TextView) productView
                    .findViewById(R.id.description);
            final Button action = (Button) productView.findViewById(R.id.actionButton);

            title.setText(item.getTitle());
            description.setText(item.getDescription());
            action.setText(item.getActionText());
            if (funcProductValues != null) {
                if (funcProductValues.length == 3) {
                    title.setContentDescription(funcProductValues[0]);
                    description.setContentDescription(funcProductValues[1]);
                    action.setContentDescription(funcProductValues[2]);
                }
            }
            action.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // sku is captured per row, so each button sends its own SKU.
                    broadcastPurchaseEventBackToECommManager(sku.getSku());
                }
            });

            productContainer.addView(productView);
        }
    }

    /**
     * Example: with three arrays in productsPLV, k = 3 returns an empty array.
     */
    private String[] retrieveFunctionalProductValues(int k, int[] PLVNames) {
        return k < PLVNames.length ? getResources().getStringArray(PLVNames[k]) : new String[0];
    }

    private int[] retrieveFunctionalNames() {
        // Resolves each entry of productsPLV to its resource id; an entry that is not a resource
        // becomes 0.
        TypedArray typedArray = getResources().obtainTypedArray(R.array.productsPLV);
        int length = typedArray.length();
        int[] PLVNames = new int[length];
        for (int i = 0; i < length; i++) {
            PLVNames[i] = typedArray.getResourceId(i, 0);
        }
        // The TypedArray must be recycled once the ids have been copied out.
        typedArray.recycle();
        return PLVNames;
    }

    private void wireUi() {
        final View loginLink = findViewById(R.id.loginLink);
        loginLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                broadcastLoginEventBackToECommManager();
                finish();
            }
        });

        final View close = findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                finish();
            }
        });
        final View learnMoreLink = findViewById(R.id.learnMoreLink);
        learnMoreLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = WebActivity.getSpecifiedPage(ProductLandingActivity.this, getString(R.string.learn_more_link));
                startActivity(intent);
            }
        });

        // A tap on the outer overlay closes the activity.
        findViewById(R.id.outerOverlay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                finish();
            };
        });

        // An empty listener makes the inner panel clickable, so taps on it are consumed and don't
        // close the activity.
        findViewById(R.id.innerPanel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // no-op
            }
        });
    }

    /**
     * Builds items in skusInCorrectOrder, having first indexed the details by SKU; a SKU missing
     * its override or its details is logged and skipped.
     */
    private List<ProductLandingItem> generateProductList() {
        final List<ProductLandingItem> itemList = new ArrayList<>();
        Map<String, StoreFrontSkuDetails> skuDetailsMap = new HashMap<>();

        for (StoreFrontSkuDetails skuDetail : skuDetails) {
            // A later detail with the same SKU replaces an earlier one.
            skuDetailsMap.put(skuDetail.getSku(), skuDetail);
        }


        for (String sku : skusInCorrectOrder) {
            // Product landing item
            ProductLandingItem productLandingItem = new ProductLandingItem();

            ECommStoreOverride override = ImmutableECommStoreOverride.copyOf(overrides.get(sku));
            if (override == null) {
                LOG.warn("Missing override for " + sku);
                continue;
            }

            StoreFrontSkuDetails skuDetail = skuDetailsMap.get(sku);
            if (skuDetail == null) {
                LOG.warn("Missing skuDetail for " + sku);
                continue;
            }

            productLandingItem.setTitle(itemOrOverride(skuDetail.getTitle(), override.title()));
            productLandingItem.setDescription(itemOrOverride(skuDetail.getDescription(), override.description()));

            // Replace tokens in actionText
            String actionText = override.actionText();
            // Example: "Try %t, then %p" with trial "7 days" and price "$1.99" becomes "Try 7
            // days, then $1.99".
            actionText = actionText.replace("%t", override.trial());
            actionText = actionText.replace("%p", skuDetail.getPrice());
            productLandingItem.setActionText(actionText);

            productLandingItem.setSkuDetails(skuDetail);

            itemList.add(productLandingItem);

        }

        return itemList;
    }

    private String itemOrOverride(String item, String override) {
        // A null or empty override falls back to the store value; e.g. override "" with item
        // "Monthly" gives "Monthly".
        return Strings.isNullOrEmpty(override) ? item : override;
    }

    private void broadcastLoginEventBackToECommManager() {
        broadcastIntentBackToECommManager(2, null);
    }

    private void broadcastPurchaseEventBackToECommManager(String sku) {
        broadcastIntentBackToECommManager(1, sku);
    }

    /**
     * Command 1 carries the SKU extra, while command 2 carries only the command; every call
     * finishes the activity after sending.
     */
    private void broadcastIntentBackToECommManager(int cmd, String sku) {
        final Intent intent = new Intent("ProductLandingEvent");
        intent.putExtra("ProductLandingEventCmd", cmd);
        if (cmd == 1) {
            intent.putExtra("Sku", sku);
        }
        LocalBroadcastManager.getInstance(ProductLandingActivity.this).sendBroadcast(intent);
        finish();
    }

    public static Intent getLandingIntent(Context context, Map<String, ECommStoreOverride> overrides, Set<StoreFrontSkuDetails> skuDetails) {
        // The array is sized to the map and filled from its key set, so display order follows the
        // map's iteration order.
        String[] skusCorrectOrder = new String[overrides.size()];
        overrides.keySet().toArray(skusCorrectOrder);

        final Intent intent = new Intent(context, ProductLandingActivity.class);
        intent.putExtra("EX_OVERRIDES", (Serializable) overrides);
        intent.putExtra("EXTRA_SKU_DETAILS", (Serializable) skuDetails);
        intent.putExtra("EX_SKUORDER", skusCorrectOrder);
        // NEW_TASK lets a non-Activity context start this activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        return intent;
    }
}
