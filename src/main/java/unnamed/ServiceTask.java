/*
 * Carries one of eight background jobs for analytics, monitoring and messaging libraries as a
 * Runnable, choosing the job by kind and casting owner, argument and payload to that job's types
 * when run. The jobs log a Remote Config personalization choice to Analytics, write an anonymous
 * id file as version and data TLV blocks, and handle a messaging intent and complete its task.
 * Others send gauge or network metrics through TransportManager or make two AppsFlyer calls. The
 * four-argument constructor stores its second parameter in argument and its third in payload. The
 * kind-7 constructor instead puts the Throwable in payload and the String in argument, matching
 * the default branch.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.appsflyer.internal.AFb1tSDK;
import com.appsflyer.internal.AFd1bSDK;
import com.datadog.android.api.InternalLogger;
import com.datadog.android.core.internal.persistence.datastore.DataStoreFileHandler;
import com.datadog.android.core.internal.persistence.datastore.DataStoreFileHelper;
import com.datadog.android.core.internal.persistence.datastore.DatastoreFileWriter;
import com.datadog.android.core.internal.persistence.tlvformat.TLVBlock;
import com.datadog.android.core.internal.persistence.tlvformat.TLVBlockType;
import com.datadog.android.core.internal.utils.ByteArrayExtKt;
import com.datadog.android.rum.internal.AnonymousIdentifierSerializer;
import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.analytics.connector.AnalyticsConnectorImpl;
import com.google.firebase.messaging.EnhancedIntentService;
import com.google.firebase.perf.logging.AndroidLogger;
import com.google.firebase.perf.session.gauges.GaugeManager;
import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.GaugeMetric;
import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.google.firebase.perf.v1.PerfMetric;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import com.google.firebase.remoteconfig.internal.Personalization;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.Map;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;

import org.json.JSONObject;

public final class ServiceTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object payload;
    public final Object argument;

    public ServiceTask(Object owner, Object context, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.argument = context;
        this.payload = payload;
    }

    public ServiceTask(AFd1bSDK owner, Throwable context, String payload) {
        this.kind = 7;
        this.owner = owner;
        this.payload = context;
        this.argument = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                BiConsumer holder = (BiConsumer) this.owner;
                String personalizationId = (String) this.argument;
                ConfigContainer configContainer = (ConfigContainer) this.payload;
                Pattern pattern = ConfigGetParameterHandler.e;
                // The BiConsumer owner must really be a PersonalizationHolder, since it is cast to
                // reach its Personalization.
                PersonalizationHolder personalizationHolder = (PersonalizationHolder) holder;

                Personalization personalization = personalizationHolder.personalization;
                Object firebaseAnalytics = personalization.a.get();
                // Nothing is logged unless an analytics instance is available and both
                // configContainer.e and configContainer.b are non-empty. e is searched for the
                // key's metadata object, and b supplies the string sent as arm_value.
                if (firebaseAnalytics != null && configContainer.e.length() >= 1 && configContainer.b.length() >= 1) {
                    JSONObject personalizationMetadataJson = configContainer.e.optJSONObject(personalizationId);
                    if (personalizationMetadataJson != null) {
                        String choiceId = personalizationMetadataJson.optString("choiceId");
                        // A missing choiceId comes back from optString as an empty string, which
                        // ends the job without logging.
                        if (!choiceId.isEmpty()) {
                            Map those = personalization.b;
                            // The compare and put happen under the map's lock, so a repeat of the
                            // same key and choice logs once. A different choice for the key
                            // replaces the stored one and is logged again.
                            synchronized (those) {
                                if (choiceId.equals(personalization.b.get(personalizationId))) {
                                    return;
                                }
                                personalization.b.put(personalizationId, choiceId);
                            }
                            Bundle armBundle = new Bundle();
                            armBundle.putString("arm_key", personalizationId);
                            armBundle.putString("arm_value", configContainer.b.optString(personalizationId));
                            armBundle.putString("personalization_id", personalizationMetadataJson.optString("personalizationId"));
                            // armIndex falls back to -1 when the metadata has no such integer.
                            armBundle.putInt("arm_index", personalizationMetadataJson.optInt("armIndex", -1));
                            armBundle.putString("group", personalizationMetadataJson.optString("group"));
                            AnalyticsConnector connector = (AnalyticsConnector) firebaseAnalytics;
                            ((AnalyticsConnectorImpl) connector).a("fp", "personalization_assignment", armBundle);
                            Bundle experimentBundle = new Bundle();
                            // A second event sends only the choice id, under _fpid, after the
                            // assignment event.
                            experimentBundle.putString("_fpid", choiceId);
                            ((AnalyticsConnectorImpl) connector).a("fp", "_fpc", experimentBundle);
                            return;
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            }
            case 1: {
                DataStoreFileHandler handler = (DataStoreFileHandler) this.owner;
                Object state = this.argument;
                AnonymousIdentifierSerializer serializer = (AnonymousIdentifierSerializer) this.payload;

                DatastoreFileWriter writer = handler.d;
                DataStoreFileHelper helper = writer.a;
                File storageDir = writer.c;
                File file = helper.a(writer.b, "anonymous_id_key", storageDir);

                // Stored as a version block followed by a data block
                byte[] versionBytes = ByteBuffer.allocate(4).putInt(0).array();
                InternalLogger logger = writer.d;
                // The version payload is a 4-byte big-endian int of 0, as
                // ByteBuffer.allocate(4).putInt(0) produces by default.
                byte[] versionBlock = TLVBlock.a(new TLVBlock(TLVBlockType.VERSION_CODE, versionBytes, logger));
                byte[] dataBytes = serializer.serialize(state).getBytes(Charsets.UTF_8);
                byte[] dataBlock = TLVBlock.a(new TLVBlock(TLVBlockType.DATA, dataBytes, logger));
                // If either block comes back null, writer.e.b is never called and the existing
                // file is left untouched.
                if (versionBlock != null && dataBlock != null) {
                    // The blocks are joined in version-then-data order by ByteArrayExtKt.b before
                    // the combined bytes are written to the anonymous_id_key file.
                    byte[] content = ByteArrayExtKt.b(CollectionsKt.Q(new byte[][]{versionBlock, dataBlock}),
                            DatastoreFileWriter.f, new byte[0], new byte[0], logger);
                    writer.e.b(file, content, false);
                }
                return;
            }
            case 2: {
                EnhancedIntentService service = (EnhancedIntentService) this.owner;
                Intent intent = (Intent) this.argument;
                TaskCompletionSource source = (TaskCompletionSource) this.payload;
                int ignored = EnhancedIntentService.a;
                // The finally block calls source.b(null) whether handleIntent returns or throws; a
                // thrown exception still propagates.
                try {
                    service.handleIntent(intent);
                    return;
                } finally {
                    source.b(null);
                }
            }
            case 3:
                GaugeManager.a((GaugeManager) this.owner, (String) this.argument, (ApplicationProcessState) this.payload);
                return;
            case 4: {
                TransportManager transportManager = (TransportManager) this.owner;
                GaugeMetric gaugeMetric = (GaugeMetric) this.argument;
                ApplicationProcessState applicationState = (ApplicationProcessState) this.payload;
                AndroidLogger logger = TransportManager.N;
                // A fresh PerfMetric builder is created and k is called on it. The gauge metric is
                // then stored into builder.c through PerfMetric.x, and TransportManager.d receives
                // the builder with the process state.
                PerfMetric.Builder builder = PerfMetric.C();
                builder.k();
                PerfMetric.x((PerfMetric) builder.c, gaugeMetric);
                transportManager.d(builder, applicationState);
                return;
            }
            case 5: {
                TransportManager transportManager = (TransportManager) this.owner;
                NetworkRequestMetric networkRequestMetric = (NetworkRequestMetric) this.argument;
                ApplicationProcessState applicationState = (ApplicationProcessState) this.payload;
                AndroidLogger logger = TransportManager.N;
                PerfMetric.Builder builder = PerfMetric.C();
                builder.k();
                // This follows the same sequence as kind 4, with PerfMetric.z placing a network
                // request metric instead of a gauge metric.
                PerfMetric.z((PerfMetric) builder.c, networkRequestMetric);
                transportManager.d(builder, applicationState);
                return;
            }
            case 6:
                AFb1tSDK.a((AFb1tSDK) this.owner, (Context) this.argument, (Intent) this.payload);
                return;
            default:
                // Kind 7 and every other unlisted kind land here. payload must be a Throwable and
                // argument a String, as the three-argument constructor arranges.
                AFd1bSDK.c((AFd1bSDK) this.owner, (Throwable) this.payload, (String) this.argument);
                return;
        }
    }
}
