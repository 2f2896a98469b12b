/*
 * A Callable run off the calling thread, whose variant picks one of two loads. Variant 0 gets the
 * advertising id through the given AdvertisingIdProvider. Any other variant reads the file named
 * by the ConfigStorageClient and parses its contents into a ConfigContainer.
 */
package unnamed;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;
import com.peltador.games.data.library.agentid.AdvertisingIdProvider;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

public final class LoaderCallable implements Callable {
   // Selects which task this callable runs.
   public final int variant;
   public final Object target;

   public LoaderCallable(int variant, Object target) {
      this.variant = variant;
      this.target = target;
   }

   @Override
   public final Object call() throws GooglePlayServicesNotAvailableException, GooglePlayServicesRepairableException, IOException {
      switch(this.variant) {
      case 0:
         return AdvertisingIdProvider.fetchAdvertisingId((AdvertisingIdProvider)this.target);
      // Any nonzero variant, negatives included, expects a ConfigStorageClient target.
      default:
         ConfigStorageClient client = (ConfigStorageClient)this.target;
         // Callers that lock the same client object cannot run at the same time as this read.
         synchronized(client) {
            FileInputStream stream = null;
            try {
               stream = client.a.openFileInput(client.b);
               int available = stream.available();
               byte[] bytes = new byte[available];
               // An IOException from opening, reading or closing the file is not caught and
               // propagates to the caller of call().
               stream.read(bytes, 0, available);
               String json = new String(bytes, "UTF-8");
               return ConfigContainer.a(new JSONObject(json));
            } catch (JSONException | FileNotFoundException e) {
               // A missing or malformed stored config yields no container.
               return null;
            } finally {
               // The null check covers the case where openFileInput throws before stream is
               // assigned. Otherwise the stream is closed after a parsed result, after a null
               // return and after a propagating IOException alike.
               if (stream != null) {
                  stream.close();
               }
            }
         }
      }
   }
}
