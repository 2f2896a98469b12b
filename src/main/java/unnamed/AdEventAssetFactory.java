/*
 * Lazily builds the video AdEventAsset that matches an analytics AdEvent when called as a Kotlin
 * Function0. The event must be the AdEvent subtype that the chosen case casts to, or invoke throws
 * ClassCastException. For example, variant 4 with a VideoPlayback event yields a Playback asset
 * carrying that event's playback seconds and extras.
 */
package unnamed;

import com.peltador.android.ads.core.analytics.models.AdEvent;
import com.peltador.android.eventtracker.model.ads.AdEventAsset;

import kotlin.jvm.functions.Function0;

public final class AdEventAssetFactory implements Function0 {
   // Selects which video ad asset is built from the event.
   public final int variant;
   public final AdEvent event;

   public AdEventAssetFactory(AdEvent event, int variant) {
      this.variant = variant;
      this.event = event;
   }

   @Override
   public final Object invoke() {
      switch(this.variant) {
      case 0:
         return new AdEventAsset.VideoAdEventAsset.Play(((AdEvent.VideoPlay)this.event).getExtras());
      case 1:
         return new AdEventAsset.VideoAdEventAsset.Pause(((AdEvent.VideoPause)this.event).getExtras());
      case 2:
         return new AdEventAsset.VideoAdEventAsset.Mute(((AdEvent.VideoMute)this.event).getExtras());
      case 3:
         return new AdEventAsset.VideoAdEventAsset.Unmute(((AdEvent.VideoUnmute)this.event).getExtras());
      case 4:
         // Playback is the only case here that copies a value besides the extras.
         AdEvent.VideoPlayback playback = (AdEvent.VideoPlayback)this.event;
         return new AdEventAsset.VideoAdEventAsset.Playback(playback.getPlaybackSeconds(), playback.getExtras());
      // Every variant outside 0 to 4, negatives included, lands here and expects a
      // VideoPlaybackPercent event, whose percent becomes the Quartile value.
      default:
         AdEvent.VideoPlaybackPercent percent = (AdEvent.VideoPlaybackPercent)this.event;
         return new AdEventAsset.VideoAdEventAsset.Quartile(percent.getPlaybackPercent(), percent.getExtras());
      }
   }
}
