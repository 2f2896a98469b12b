/*
 * Forwards analytics events to the ET2 tracker. Each instance is a Kotlin Function1 whose fixed
 * handler id picks one event type: invoke casts its input to that type, builds a parameter map and
 * passes it to the processor's proxy with a page context and an event subject. Parameter maps come
 * from three places: nested "module" and "element" maps assembled here, the processor's
 * buildEventParams or buildElementParams helpers, or, for subscription purchases, a flat map. The
 * subject is either a fixed Interaction, Page, Impression or SubscriptionEvent, or is resolved
 * from the event by ET2Processor. Branches that finish return Unit.INSTANCE, as a Kotlin function
 * with no result does.
 */
package unnamed;

import com.peltador.android.eventtracker.context.PageContext;
import com.peltador.android.eventtracker.model.EventSubject;
import com.peltador.games.integrations.analytics.base.Et2Event;
import com.peltador.games.integrations.analytics.base.Et2EventData;
import com.peltador.games.integrations.analytics.base.EventAction;
import com.peltador.games.integrations.analytics.base.events.app.Login;
import com.peltador.games.integrations.analytics.base.events.archive.ArchiveFrictionEvent;
import com.peltador.games.integrations.analytics.base.events.archive.ArchiveInteraction;
import com.peltador.games.integrations.analytics.base.events.gameplay.AutoCheckEvent;
import com.peltador.games.integrations.analytics.base.events.gameplay.CheckPuzzleEvent;
import com.peltador.games.integrations.analytics.base.events.gameplay.CheckWordEvent;
import com.peltador.games.integrations.analytics.base.events.gameplay.ListViewToggleEvent;
import com.peltador.games.integrations.analytics.base.events.gameplay.PuzzleClearEvent;
import com.peltador.games.integrations.analytics.base.events.gameplay.PuzzleCompletionProgress;
import com.peltador.games.integrations.analytics.base.events.gameplay.PuzzleLoaded;
import com.peltador.games.integrations.analytics.base.events.gameplay.RebusEvent;
import com.peltador.games.integrations.analytics.base.events.gameplay.StartGame;
import com.peltador.games.integrations.analytics.base.events.gamevictory.DailyVictorySubscribeInteraction;
import com.peltador.games.integrations.analytics.base.events.gamevictory.VictoryCFWCTAImpression;
import com.peltador.games.integrations.analytics.base.events.gamevictory.VictoryCFWCTAInteraction;
import com.peltador.games.integrations.analytics.base.events.gamevictory.VictorySpellingBeeImpression;
import com.peltador.games.integrations.analytics.base.events.iap.SkuPurchasedEvent;
import com.peltador.games.integrations.analytics.base.events.iap.SubscriptionPurchaseEventV3;
import com.peltador.games.integrations.analytics.base.events.navigation.NavigationInteraction;
import com.peltador.games.integrations.analytics.base.events.themeEvent.PuzzleThemeChangeEvent;
import com.peltador.games.integrations.analytics.base.events.themeEvent.SettingsThemeChangeEvent;
import com.peltador.games.integrations.analytics.base.events.welcome.WelcomeScreenImpression;
import com.peltador.games.integrations.et2.analyticslib.ET2Processor;
import com.peltador.games.integrations.et2.client.ET2Proxy;
import com.peltador.games.integrations.et2.client.ET2ProxyImpl;
import com.peltador.games.integrations.et2.models.ET2PageMeta;

import java.util.Date;
import java.util.Collections;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

/**
 * One instance serves one event type for its whole life, since both fields are final and nothing
 * reassigns them; a separate forwarder is needed for each handler id, passed wherever a Function1
 * callback is expected. Passing an input of the wrong type for the id fails with
 * ClassCastException at the cast that opens each branch.
 */
public final class EventForwarder implements Function1 {
   /**
    * Selects the switch branch in invoke. Ids 0 to 21 have their own cases, and any other value,
    * negative ones included, falls through to the default branch, which expects a
    * PuzzleCompletionProgress.
    */
   public final int handlerId;
   /**
    * Shared by the branches as the source of the proxy they track through, and of the
    * buildEventParams helper that several of them use to turn a hand-built Et2Event into
    * parameters.
    */
   public final ET2Processor processor;

   /**
    * Neither argument is checked here. An unexpected id only shows up later, as a cast failure or
    * as handling by the default branch.
    */
   public EventForwarder(ET2Processor processor, int handlerId) {
      this.handlerId = handlerId;
      this.processor = processor;
   }

   // Each handler id turns one analytics event type into an ET2 tracking call.
   @Override
   public final Object invoke(Object input) {
      // Most branches follow the same order: cast the input, obtain an Et2Event (from toEvent() or
      // built here), copy selected fields into a parameter map, fetch the proxy, pick a subject
      // and read the page context from the event's page meta. The proxy is cast to ET2ProxyImpl in
      // every tracking call, so getProxy must return that implementation or the call fails with
      // ClassCastException.
      switch(this.handlerId) {
      // Word check sends a module map holding an "element" map of name and label plus the puzzle
      // id under "context". mapOf keeps insertion order, so with name "a", label "b" and puzzle id
      // "42" the result is {module={element={name=a, label=b}, context=42}}.
      case 0: {
         CheckWordEvent it = (CheckWordEvent)input;
         // Both arrays must be filled in full before mapOf reads them, because an unfilled slot
         // would be a null Pair that mapOf cannot unpack.
         Pair[] modulePairs = new Pair[2];
         Pair[] elementPairs = new Pair[2];
         Et2Event event = it.toEvent();
         String value = event.getEt2EventData().getElementName();
         elementPairs[0] = new Pair("name", value);
         value = event.getEt2EventData().getElementLabel();
         elementPairs[1] = new Pair("label", value);
         Map elementMap = MapsKt.mapOf(elementPairs);
         modulePairs[0] = new Pair("element", elementMap);
         String puzzleId = event.getEt2EventData().getPuzzleID();
         modulePairs[1] = new Pair("context", puzzleId);
         // singletonMap gives an immutable outer map with exactly one key, "module", so nothing
         // downstream can add top-level entries to it.
         Map params = Collections.singletonMap("module", MapsKt.mapOf(modulePairs));
         ET2Proxy proxy = this.processor.getProxy();
         EventSubject.Interaction subject = new EventSubject.Interaction();
         // The page context comes from the input event's own page meta, not from the converted
         // Et2Event.
         PageContext pageContext = it.getPageMeta().getPageContext();
         ((ET2ProxyImpl)proxy).trackEvent(pageContext, subject, params);
         return Unit.INSTANCE;
      }
      // Puzzle check uses the same two-entry module layout and Interaction subject as the word
      // check branch above, so both produce one parameter shape.
      case 1: {
         CheckPuzzleEvent it = (CheckPuzzleEvent)input;
         Pair[] modulePairs = new Pair[2];
         Pair[] elementPairs = new Pair[2];
         Et2Event event = it.toEvent();
         String value = event.getEt2EventData().getElementName();
         elementPairs[0] = new Pair("name", value);
         value = event.getEt2EventData().getElementLabel();
         elementPairs[1] = new Pair("label", value);
         Map elementMap = MapsKt.mapOf(elementPairs);
         modulePairs[0] = new Pair("element", elementMap);
         String puzzleId = event.getEt2EventData().getPuzzleID();
         modulePairs[1] = new Pair("context", puzzleId);
         Map params = Collections.singletonMap("module", MapsKt.mapOf(modulePairs));
         ET2Proxy proxy = this.processor.getProxy();
         EventSubject.Interaction subject = new EventSubject.Interaction();
         PageContext pageContext = it.getPageMeta().getPageContext();
         ((ET2ProxyImpl)proxy).trackEvent(pageContext, subject, params);
         return Unit.INSTANCE;
      }
      // List view toggle adds a third module entry, the event's own label, beside the element map
      // and the context. The element's label and this top-level label come from different getters,
      // so their values can differ.
      case 2: {
         ListViewToggleEvent it = (ListViewToggleEvent)input;
         Pair[] modulePairs = new Pair[3];
         Pair[] elementPairs = new Pair[2];
         Et2Event event = it.toEvent();
         String value = event.getEt2EventData().getElementName();
         elementPairs[0] = new Pair("name", value);
         value = event.getEt2EventData().getElementLabel();
         elementPairs[1] = new Pair("label", value);
         Map elementMap = MapsKt.mapOf(elementPairs);
         modulePairs[0] = new Pair("element", elementMap);
         String puzzleId = event.getEt2EventData().getPuzzleID();
         modulePairs[1] = new Pair("context", puzzleId);
         String label = event.getEt2EventData().getLabel();
         modulePairs[2] = new Pair("label", label);
         Map params = Collections.singletonMap("module", MapsKt.mapOf(modulePairs));
         ET2Proxy proxy = this.processor.getProxy();
         EventSubject.Interaction subject = new EventSubject.Interaction();
         PageContext pageContext = it.getPageMeta().getPageContext();
         ((ET2ProxyImpl)proxy).trackEvent(pageContext, subject, params);
         return Unit.INSTANCE;
      }
      // This impression has no element map. Label, name and region go straight into the module
      // map, and the subject is chosen from the event instead of being fixed to Interaction.
      case 3: {
         VictoryCFWCTAImpression it = (VictoryCFWCTAImpression)input;
         Pair[] modulePairs = new Pair[3];
         Et2Event event = it.toEvent();
         String value = event.getEt2EventData().getLabel();
         modulePairs[0] = new Pair("label", value);
         value = event.getEt2EventData().getName();
         modulePairs[1] = new Pair("name", value);
         value = event.getEt2EventData().getRegion();
         modulePairs[2] = new Pair("region", value);
         Map params = Collections.singletonMap("module", MapsKt.mapOf(modulePairs));
         ET2Proxy proxy = this.processor.getProxy();
         // resolveEventSubject decides the subject from the converted event, so the subject kind
         // follows whatever the event itself carries.
         EventSubject subject = ET2Processor.resolveEventSubject(event);
         PageContext pageContext = it.getPageMeta().getPageContext();
         ((ET2ProxyImpl)proxy).trackEvent(pageContext, subject, params);
         return Unit.INSTANCE;
      }
      case 4: {
         // Rebus entry uses the three-entry layout of the list view toggle: element map, puzzle id
         // as context, and the event label.
         RebusEvent it = (RebusEvent)input;
         Pair[] modulePairs = new Pair[3];
         Pair[] elementPairs = new Pair[2];
         Et2Event event = it.toEvent();
         String value = event.getEt2EventData().getElementName();
         elementPairs[0] = new Pair("name", value);
         value = event.getEt2EventData().getElementLabel();
         elementPairs[1] = new Pair("label", value);
         Map elementMap = MapsKt.mapOf(elementPairs);
         modulePairs[0] = new Pair("element", elementMap);
         String puzzleId = event.getEt2EventData().getPuzzleID();
         modulePairs[1] = new Pair("context", puzzleId);
         String label = event.getEt2EventData().getLabel();
         modulePairs[2] = new Pair("label", label);
         Map params = Collections.singletonMap("module", MapsKt.mapOf(modulePairs));
         ET2Proxy proxy = this.processor.getProxy();
         EventSubject.Interaction subject = new EventSubject.Interaction();
         PageContext pageContext = it.getPageMeta().getPageContext();
         ((ET2ProxyImpl)proxy).trackEvent(pageContext, subject, params);
         return Unit.INSTANCE;
      }
      // Auto-check shares that three-entry layout. Reusing the single value variable for context
      // and label works because each value is stored in its Pair before the next read replaces it.
      case 5: {
         AutoCheckEvent it = (AutoCheckEvent)input;
         Pair[] modulePairs = new Pair[3];
         Pair[] elementPairs = new Pair[2];
         Et2Event event = it.toEvent();
         String value = event.getEt2EventData().getElementName();
         elementPairs[0] = new Pair("name", value);
         value = event.getEt2EventData().getElementLabel();
         elementPairs[1] = new Pair("label", value);
         Map elementMap = MapsKt.mapOf(elementPairs);
         modulePairs[0] = new Pair("element", elementMap);
         value = event.getEt2EventData().getPuzzleID();
         modulePairs[1] = new Pair("context", value);
         value = event.getEt2EventData().getLabel();
         modulePairs[2] = new Pair("label", value);
         Map params = Collections.singletonMap("module", MapsKt.mapOf(modulePairs));
         ET2Proxy proxy = this.processor.getProxy();
         EventSubject.Interaction subject = new EventSubject.Interaction();
         PageContext pageContext = it.getPageMeta().getPageContext();
         ((ET2ProxyImpl)proxy).trackEvent(pageContext, subject, params);
         return Unit.INSTANCE;
      }
      // Clearing a puzzle sends only the element map and the puzzle id, the same layout as the
      // word and puzzle checks.
      case 6: {
         PuzzleClearEvent it = (PuzzleClearEvent)input;
         Pair[] modulePairs = new Pair[2];
         Pair[] elementPairs = new Pair[2];
         Et2Event event = it.toEvent();
         String value = event.getEt2EventData().getElementName();
         elementPairs[0] = new Pair("name", value);
         value = event.getEt2EventData().getElementLabel();
         elementPairs[1] = new Pair("label", value);
         Map elementMap = MapsKt.mapOf(elementPairs);
         modulePairs[0] = new Pair("element", elementMap);
         value = event.getEt2EventData().getPuzzleID();
         modulePairs[1] = new Pair("context", value);
         Map params = Collections.singletonMap("module", MapsKt.mapOf(modulePairs));
         ET2Proxy proxy = this.processor.getProxy();
         EventSubject.Interaction subject = new EventSubject.Interaction();
         PageContext pageContext = it.getPageMeta().getPageContext();
         ((ET2ProxyImpl)proxy).trackEvent(pageContext, subject, params);
         return Unit.INSTANCE;
      }
      // The settings theme change has no puzzle context, so its second module entry is the label.
      // The puzzle theme change in the next branch sends both context and label.
      case 7: {
         SettingsThemeChangeEvent it = (SettingsThemeChangeEvent)input;
         Pair[] modulePairs = new Pair[2];
         Pair[] elementPairs = new Pair[2];
         Et2Event event = it.toEvent();
         String value = event.getEt2EventData().getElementName();
         elementPairs[0] = new Pair("name", value);
         value = event.getEt2EventData().getElementLabel();
         elementPairs[1] = new Pair("label", value);
         Map elementMap = MapsKt.mapOf(elementPairs);
         modulePairs[0] = new Pair("element", elementMap);
         value = event.getEt2EventData().getLabel();
         modulePairs[1] = new Pair("label", value);
         Map params = Collections.singletonMap("module", MapsKt.mapOf(modulePairs));
         ET2Proxy proxy = this.processor.getProxy();
         EventSubject.Interaction subject = new EventSubject.Interaction();
         PageContext pageContext = it.getPageMeta().getPageContext();
         ((ET2ProxyImpl)proxy).trackEvent(pageContext, subject, params);
         return Unit.INSTANCE;
      }
      case 8: {
         // Same three-entry layout as rebus and auto-check: element map, puzzle id as context,
         // then the label.
         PuzzleThemeChangeEvent it = (PuzzleThemeChangeEvent)input;
         Pair[] modulePairs = new Pair[3];
         Pair[] elementPairs = new Pair[2];
         Et2Event event = it.toEvent();
         String value = event.getEt2EventData().getElementName();
         elementPairs[0] = new Pair("name", value);
         value = event.getEt2EventData().getElementLabel();
         elementPairs[1] = new Pair("label", value);
         Map elementMap = MapsKt.mapOf(elementPairs);
         modulePairs[0] = new Pair("element", elementMap);
         value = event.getEt2EventData().getPuzzleID();
         modulePairs[1] = new Pair("context", value);
         value = event.getEt2EventData().getLabel();
         modulePairs[2] = new Pair("label", value);
         Map params = Collections.singletonMap("module", MapsKt.mapOf(modulePairs));
         ET2Proxy proxy = this.processor.getProxy();
         EventSubject.Interaction subject = new EventSubject.Interaction();
         PageContext pageContext = it.getPageMeta().getPageContext();
         ((ET2ProxyImpl)proxy).trackEvent(pageContext, subject, params);
         return Unit.INSTANCE;
      }
      // A puzzle load is reported as a page view. Its Et2EventData is built here rather than taken
      // from toEvent(), run through buildEventParams and tracked with a Page subject, the only
      // branch that uses that subject.
      case 9: {
         PuzzleLoaded loaded = (PuzzleLoaded)input;
         String pageName = loaded.getBonusEventName();
         // A bonus event name takes priority as the page name. Only when it is null is the name
         // derived from the event source, so a load with a bonus name is never reported under its
         // source page.
         if (pageName == null) {
            pageName = ET2Processor.getPageSourceName(loaded.getEventSource());
         }

         // The constructor is positional: "load" comes first, the page name third, and the puzzle
         // id goes in the twentieth argument. Empty strings fill the fifteenth to seventeenth
         // arguments, as in the other hand-built events.
         Et2EventData data = new Et2EventData("load", "", pageName, null, null, null, null, null, null, null,
                 null, null, null, null, "", "", "", null, null, loaded.getPuzzleId(), null, null, null, null, null,
                 null, null);
         // The event type "page" together with this data is what buildEventParams turns into the
         // parameter map, so the nested module layout of the toEvent() branches is not built here.
         Map params = this.processor.buildEventParams(new Et2Event("page", data));
         ET2Proxy proxy = this.processor.getProxy();
         EventSubject.Page subject = new EventSubject.Page();
         PageContext pageContext = loaded.getPageMeta().getPageContext();
         ((ET2ProxyImpl)proxy).trackEvent(pageContext, subject, params);
         return Unit.INSTANCE;
      }
      case 10: {
         // A SKU purchase is built by hand as an interaction. The outcome is sent by its enum
         // constant name, so getOutcome must not return null, and the price becomes text through
         // String.valueOf; a price of 4.99 is sent as "4.99".
         SkuPurchasedEvent event = (SkuPurchasedEvent)input;
         String pageName;
         // The page name reflects only where the purchase started: a subscription on the product
         // landing page, anything else on the puzzle browser page.
         if (event.isSubscription()) {
            pageName = "product-landing-page";
         } else {
            pageName = "puzzle-browser-page";
         }

         Et2EventData data = new Et2EventData(null, "", pageName, null, event.getOutcome().name(), null, null, null, null, null, null,
                 null, null, null, "", "", "", null, null, null, String.valueOf(event.getPurchasePrice()), event.getTitle(), null, null, null, null, null);
         Map params = this.processor.buildEventParams(new Et2Event("interaction", data));
         ET2Proxy proxy = this.processor.getProxy();
         EventSubject.Interaction subject = new EventSubject.Interaction();
         // This branch and several below cast getPageMeta() to ET2PageMeta before reading the
         // context, so the event must carry that page meta type or the cast fails.
         PageContext pageContext = ((ET2PageMeta) event.getPageMeta()).getPageContext();
         ((ET2ProxyImpl)proxy).trackEvent(pageContext, subject, params);
         return Unit.INSTANCE;
      }
      case 11: {
         // Subscription purchases skip buildEventParams and produce a flat map with no module
         // nesting: event_name, type, oc and sku, plus up to three optional keys.
         SubscriptionPurchaseEventV3 purchase = (SubscriptionPurchaseEventV3)input;
         String action = EventAction.SUBSCRIPTION_EVENT.getValue();
         String offerChain = purchase.getOfferChain();
         String sku = purchase.getSku();
         String transactionId = purchase.getTransactionId();
         Long purchaseDate = purchase.getPurchaseDate();
         Boolean autoRenewFlag = purchase.isAutoRenew();
         // The type argument is fixed to "purchase". The offer chain, the sku and "games" fill the
         // fifteenth to seventeenth arguments, where the other hand-built events pass empty
         // strings, and the transaction id, purchase date and auto-renew flag take the last three.
         Et2EventData data = new Et2EventData(null, "purchase", null, null, null, null, null, null, null,
                 null, null, null, null, null, offerChain, sku, "games", null, null, null, null, null, null, null, transactionId,
                 purchaseDate, autoRenewFlag);
         Et2Event it = new Et2Event(action, data);
         // The four required pairs are created even when their values are null, so those keys are
         // always present. Only the three optional pairs below can be dropped.
         String value = it.getEt2EventData().getName();
         Pair namePair = new Pair("event_name", value);
         value = it.getEt2EventData().getType();
         Pair typePair = new Pair("type", value);
         value = it.getEt2EventData().getOfferChain();
         Pair offerChainPair = new Pair("oc", value);
         value = it.getEt2EventData().getSku();
         Pair skuPair = new Pair("sku", value);
         String eventTransactionId = it.getEt2EventData().getTransactionId();
         Pair transactionPair;
         // A missing transaction id leaves its Pair null, so filterNotNull later removes the key
         // entirely instead of sending a null value.
         if (eventTransactionId != null) {
            transactionPair = new Pair("transaction_id", eventTransactionId);
         } else {
            transactionPair = null;
         }

         Number eventPurchaseDate = it.getEt2EventData().getPurchaseDate();
         Pair purchaseDatePair;
         // The date key follows the same rule: it is absent when no purchase date is set, and
         // present only as formatted text.
         if (eventPurchaseDate != null) {
            // The purchase date is stored as epoch milliseconds and sent as text in
            // ET2Processor.timestampFormat. The Long is passed through unchanged, so it must
            // already be in milliseconds.
            String formattedDate = ET2Processor.timestampFormat.format(new Date(eventPurchaseDate.longValue()));
            purchaseDatePair = new Pair("purchase_date", formattedDate);
         } else {
            purchaseDatePair = null;
         }

         Boolean eventAutoRenewFlag = it.getEt2EventData().getAutoRenewFlag();
         Pair autoRenewPair;
         // The auto-renew flag is sent as a Boolean, not as text, when present, and is left out
         // otherwise.
         if (eventAutoRenewFlag != null) {
            autoRenewPair = new Pair("auto_renew_flag", eventAutoRenewFlag);
         } else {
            autoRenewPair = null;
         }

         // filterNotNull drops the missing optional pairs before toMap. With a transaction id and
         // a purchase date but no auto-renew flag, the map has six keys: event_name, type, oc,
         // sku, transaction_id and purchase_date.
         Map params = MapsKt.toMap((Iterable) ArraysKt.filterNotNull(new Pair[]{namePair, typePair, offerChainPair, skuPair, transactionPair,
                 purchaseDatePair, autoRenewPair}));
         ET2Proxy proxy = this.processor.getProxy();
         // SubscriptionEvent is the subject used by this branch alone.
         EventSubject.SubscriptionEvent subject = new EventSubject.SubscriptionEvent();
         PageContext pageContext = ((ET2PageMeta) purchase.getPageMeta()).getPageContext();
         ((ET2ProxyImpl)proxy).trackEvent(pageContext, subject, params);
         return Unit.INSTANCE;
      }
      case 12: {
         // The CTA interaction leaves all layout to ET2Processor: buildElementParams makes the map
         // and resolveEventSubject picks the subject, so changing those helpers changes what this
         // branch sends.
         VictoryCFWCTAInteraction interaction = (VictoryCFWCTAInteraction)input;
         Et2Event event = interaction.toEvent();
         Map params = ET2Processor.buildElementParams(event);
         ET2Proxy proxy = this.processor.getProxy();
         EventSubject subject = ET2Processor.resolveEventSubject(event);
         PageContext pageContext = interaction.getPageMeta().getPageContext();
         ((ET2ProxyImpl)proxy).trackEvent(pageContext, subject, params);
         return Unit.INSTANCE;
      }
      case 13: {
         // A successful login is a fixed interaction on the "log-in" page, with "login-successful"
         // in the fifth argument. Nothing from the Login input is read apart from its page meta.
         Login login = (Login)input;
         Et2EventData data = new Et2EventData(null, "", "log-in", null, "login-successful", null, null,
                 null, null, null, null, null, null, null, "", "", "", null, null, null, null, null,
                 null, null, null, null, null);
         Map params = this.processor.buildEventParams(new Et2Event("interaction", data));
         ET2Proxy proxy = this.processor.getProxy();
         EventSubject.Interaction subject = new EventSubject.Interaction();
         PageContext pageContext = login.getPageMeta().getPageContext();
         ((ET2ProxyImpl)proxy).trackEvent(pageContext, subject, params);
         return Unit.INSTANCE;
      }
      case 14:
         if (input != null) {
            throw new ClassCastException();
         } else {
            Et2EventData data = new Et2EventData(null, "", "log-in", null, "create-account", null, null, null,
                    null, null, null, null, null, null, "", "", "", null, null, null, null, null, null,
                    null, null, null, null);
            this.processor.buildEventParams(new Et2Event("interaction", data));
            throw (RuntimeException)null;
         }
      case 15: {
         // Reaching the archive hard paywall is tracked as an impression. "hardpaywall" and
         // "archive" are fixed values, the input supplies only its page meta, and the subject is a
         // fixed Impression.
         ArchiveFrictionEvent it = (ArchiveFrictionEvent)input;
         String action = EventAction.IMPRESSION.getValue();
         Et2EventData data = new Et2EventData(null, "hardpaywall", null, null, null, null, null, null,
                 "archive", null, null, null, null, null, "", "", "", null, null, null, null, null,
                 null, null, null, null, null);
         Map params = this.processor.buildEventParams(new Et2Event(action, data));
         ET2Proxy proxy = this.processor.getProxy();
         EventSubject.Impression subject = new EventSubject.Impression();
         PageContext pageContext = ((ET2PageMeta)it.getPageMeta()).getPageContext();
         ((ET2ProxyImpl)proxy).trackEvent(pageContext, subject, params);
         return Unit.INSTANCE;
      }
      case 16: {
         // Game start builds its own interaction event and then assembles the same
         // element-and-context module layout as the toEvent() branches.
         StartGame it = (StartGame)input;
         EventAction defaultAction = EventAction.CLICK;
         String location = it.getLocation();
         // A missing location falls back to the value of EventAction.CLICK, so the second
         // constructor argument is never null.
         if (location == null) {
            location = defaultAction.getValue();
         }

         Pair[] modulePairs = new Pair[2];
         Pair[] elementPairs = new Pair[2];
         String answer = it.getAnswer();
         // The answer goes in the twentieth argument, the position the puzzle load branch uses for
         // its puzzle id.
         Et2EventData data = new Et2EventData(null, location, null, null, "start-game", null, null, null, null,
                 null, null, null, null, null, "", "", "", null, null, answer, null, null, null, null, null,
                 null, null);
         Et2Event event = new Et2Event("INTERACTION", data);
         String value = event.getEt2EventData().getName();
         elementPairs[0] = new Pair("name", value);
         // Here the element label comes from getView, where the other element maps use
         // getElementLabel.
         value = event.getEt2EventData().getView();
         elementPairs[1] = new Pair("label", value);
         Map elementMap = MapsKt.mapOf(elementPairs);
         modulePairs[0] = new Pair("element", elementMap);
         value = event.getEt2EventData().getPuzzleID();
         modulePairs[1] = new Pair("context", value);
         Map params = Collections.singletonMap("module", MapsKt.mapOf(modulePairs));
         ET2Proxy proxy = this.processor.getProxy();
         EventSubject.Interaction subject = new EventSubject.Interaction();
         PageContext pageContext = it.getPageMeta().getPageContext();
         ((ET2ProxyImpl)proxy).trackEvent(pageContext, subject, params);
         return Unit.INSTANCE;
      }
      case 17: {
         // The daily victory subscribe prompt sends element, type and context, with context read
         // from getContext rather than from a puzzle id, and a subject resolved from the event.
         DailyVictorySubscribeInteraction it = (DailyVictorySubscribeInteraction)input;
         Pair[] modulePairs = new Pair[3];
         Pair[] elementPairs = new Pair[2];
         Et2Event event = it.toEvent();
         String value = event.getEt2EventData().getElementName();
         elementPairs[0] = new Pair("name", value);
         value = event.getEt2EventData().getElementLabel();
         elementPairs[1] = new Pair("label", value);
         Map elementMap = MapsKt.mapOf(elementPairs);
         modulePairs[0] = new Pair("element", elementMap);
         value = event.getEt2EventData().getType();
         modulePairs[1] = new Pair("type", value);
         String context = event.getEt2EventData().getContext();
         modulePairs[2] = new Pair("context", context);
         Map params = Collections.singletonMap("module", MapsKt.mapOf(modulePairs));
         ET2Proxy proxy = this.processor.getProxy();
         EventSubject subject = ET2Processor.resolveEventSubject(event);
         PageContext pageContext = it.getPageMeta().getPageContext();
         ((ET2ProxyImpl)proxy).trackEvent(pageContext, subject, params);
         return Unit.INSTANCE;
      }
      case 18: {
         // Same label, name and region layout as the CFW impression branch, with the subject also
         // resolved from the event.
         VictorySpellingBeeImpression it = (VictorySpellingBeeImpression)input;
         Pair[] modulePairs = new Pair[3];
         Et2Event event = it.toEvent();
         String value = event.getEt2EventData().getLabel();
         modulePairs[0] = new Pair("label", value);
         value = event.getEt2EventData().getName();
         modulePairs[1] = new Pair("name", value);
         value = event.getEt2EventData().getRegion();
         modulePairs[2] = new Pair("region", value);
         Map params = Collections.singletonMap("module", MapsKt.mapOf(modulePairs));
         ET2Proxy proxy = this.processor.getProxy();
         EventSubject subject = ET2Processor.resolveEventSubject(event);
         PageContext pageContext = it.getPageMeta().getPageContext();
         ((ET2ProxyImpl)proxy).trackEvent(pageContext, subject, params);
         return Unit.INSTANCE;
      }
      case 19: {
         // Archive interactions nest differently: name, label and context all sit inside the
         // element map, which is the module's only entry. The result has the shape
         // {module={element={name, label, context}}}.
         ArchiveInteraction it = (ArchiveInteraction)input;
         String action = EventAction.INTERACTION.getValue();
         // The archive action goes in the eleventh argument and the input's label in the
         // twentieth.
         Et2EventData data = new Et2EventData(null, "archive", null, null, null, null, null, null, null,
                 null, it.getAction(), null, null, null, "", "", "", null, null, it.getLabel(), null, null, null, null, null,
                 null, null);
         Et2Event event = new Et2Event(action, data);
         String value = event.getEt2EventData().getName();
         Pair[] elementPairs = new Pair[3];
         elementPairs[0] = new Pair("name", value);
         value = event.getEt2EventData().getLabel();
         elementPairs[1] = new Pair("label", value);
         value = event.getEt2EventData().getPuzzleID();
         elementPairs[2] = new Pair("context", value);
         Map elementMap = Collections.singletonMap("element", MapsKt.mapOf(elementPairs));
         Map params = Collections.singletonMap("module", elementMap);
         ET2Proxy proxy = this.processor.getProxy();
         EventSubject.Interaction subject = new EventSubject.Interaction();
         PageContext pageContext = ((ET2PageMeta)it.getPageMeta()).getPageContext();
         ((ET2ProxyImpl)proxy).trackEvent(pageContext, subject, params);
         return Unit.INSTANCE;
      }
      case 20: {
         // Bottom navigation taps send only the element name and label, nested under module and
         // element, with no context.
         NavigationInteraction it = (NavigationInteraction)input;
         String action = EventAction.INTERACTION.getValue();
         // The destination and the fixed "home-mobile-nav" value are the thirteenth and fourteenth
         // arguments.
         Et2EventData data = new Et2EventData(null, "", null, null, null, null, null, null, null, null,
                 null, null, it.getDestination(), "home-mobile-nav", "", "", "", null, null, null, null, null, null,
                 null, null, null, null);
         Et2Event event = new Et2Event(action, data);
         String value = event.getEt2EventData().getElementName();
         Pair[] elementPairs = new Pair[2];
         elementPairs[0] = new Pair("name", value);
         value = event.getEt2EventData().getElementLabel();
         elementPairs[1] = new Pair("label", value);
         Map elementValues = MapsKt.mapOf(elementPairs);
         Map elementMap = Collections.singletonMap("element", elementValues);
         Map params = Collections.singletonMap("module", elementMap);
         ET2Proxy proxy = this.processor.getProxy();
         EventSubject.Interaction subject = new EventSubject.Interaction();
         PageContext pageContext = it.getPageMeta().getPageContext();
         ((ET2ProxyImpl)proxy).trackEvent(pageContext, subject, params);
         return Unit.INSTANCE;
      }
      case 21: {
         // The welcome screen impression sends name and region with no element map or label, and
         // lets ET2Processor pick the subject.
         WelcomeScreenImpression it = (WelcomeScreenImpression)input;
         Pair[] modulePairs = new Pair[2];
         Et2Event event = it.toEvent();
         String value = event.getEt2EventData().getName();
         modulePairs[0] = new Pair("name", value);
         value = event.getEt2EventData().getRegion();
         modulePairs[1] = new Pair("region", value);
         Map params = Collections.singletonMap("module", MapsKt.mapOf(modulePairs));
         ET2Proxy proxy = this.processor.getProxy();
         EventSubject subject = ET2Processor.resolveEventSubject(event);
         PageContext pageContext = it.getPageMeta().getPageContext();
         ((ET2ProxyImpl)proxy).trackEvent(pageContext, subject, params);
         return Unit.INSTANCE;
      }
      default: {
         // Reached for id 22 and above and for any negative id, so a forwarder built with an
         // unexpected id treats its input as a PuzzleCompletionProgress.
         PuzzleCompletionProgress it = (PuzzleCompletionProgress)input;
         // The page name comes from the event source.
         String pageName = ET2Processor.getPageSourceName(it.getEventSource());

         // Completion is scaled by 100 and cut toward zero by the int cast: 0.456 gives 45.6 and
         // then "45%-complete", and 1.0 gives "100%-complete". The time in seconds fills the tenth
         // argument, and the puzzle id, as text, the twentieth.
         Et2EventData data = new Et2EventData(null, "", pageName, null, (int)((float)100 * it.getCompletion()) + "%-complete", null, null, null, null, it.getTimeInSeconds(), null,
                 null, null, null, "", "", "", null, null, String.valueOf(it.getPuzzleId()), null, null, null, null, null, null,
                 null);
         Map params = this.processor.buildEventParams(new Et2Event("interaction", data));
         ET2Proxy proxy = this.processor.getProxy();
         EventSubject.Interaction subject = new EventSubject.Interaction();
         PageContext pageContext = ((ET2PageMeta) it.getPageMeta()).getPageContext();
         ((ET2ProxyImpl)proxy).trackEvent(pageContext, subject, params);
         return Unit.INSTANCE;
      }
      }
   }
}
