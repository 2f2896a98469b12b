/*
 * Turns one analytics event object into a nested parameter map and passes it, with a page context
 * and an event subject, to the tracking proxy held by an ET2Processor. Each instance is a
 * one-argument function whose integer kind, fixed at construction, picks one of thirty branches,
 * and each branch casts the argument to one specific event class. Most branches call toEvent on
 * the event and copy fields of its Et2EventData into a "module" map, sometimes with an
 * "event_data" or "native_app"/"asset" map beside it. A few branches build the Et2EventData by
 * hand or hand the whole map to ET2Processor helpers. The two final fields are the only state, so
 * one instance can serve any number of events of its kind.
 */
package unnamed;

import com.peltador.android.eventtracker.model.EventSubject;
import com.peltador.games.integrations.analytics.base.Et2Event;
import com.peltador.games.integrations.analytics.base.Et2EventData;
import com.peltador.games.integrations.analytics.base.EventAction;
import com.peltador.games.integrations.analytics.base.PageMeta;
import com.peltador.games.integrations.analytics.base.capabilities.Et2Reportable;
import com.peltador.games.integrations.analytics.base.events.app.CredentialManagerImpression;
import com.peltador.games.integrations.analytics.base.events.app.CredentialManagerInteraction;
import com.peltador.games.integrations.analytics.base.events.gameplay.CheckSquareEvent;
import com.peltador.games.integrations.analytics.base.events.gameplay.PuzzleInfoInteraction;
import com.peltador.games.integrations.analytics.base.events.gameplay.PuzzleTimerEvent;
import com.peltador.games.integrations.analytics.base.events.gameplay.RevealPuzzleEvent;
import com.peltador.games.integrations.analytics.base.events.gameplay.RevealSquareEvent;
import com.peltador.games.integrations.analytics.base.events.gameplay.RevealWord;
import com.peltador.games.integrations.analytics.base.events.gameplay.ScreenshotEvent;
import com.peltador.games.integrations.analytics.base.events.gameplay.SquareModeEvent;
import com.peltador.games.integrations.analytics.base.events.gameplay.WordplayLinkInteraction;
import com.peltador.games.integrations.analytics.base.events.gamevictory.VictoryBlueStarImpression;
import com.peltador.games.integrations.analytics.base.events.gamevictory.VictoryBonusPromoCTAImpression;
import com.peltador.games.integrations.analytics.base.events.gamevictory.VictoryBonusPromoCTAInteraction;
import com.peltador.games.integrations.analytics.base.events.gamevictory.VictoryShareInteraction;
import com.peltador.games.integrations.analytics.base.events.gamevictory.VictorySpellingBeeCTAInteraction;
import com.peltador.games.integrations.analytics.base.events.gamevictory.daily.VictoryArchiveCTAInteraction;
import com.peltador.games.integrations.analytics.base.events.gamevictory.daily.VictoryGoldStarImpression;
import com.peltador.games.integrations.analytics.base.events.gamevictory.daily.VictoryMidiCTAInteraction;
import com.peltador.games.integrations.analytics.base.events.gamevictory.midi.VictoryMidiDailyCTAImpression;
import com.peltador.games.integrations.analytics.base.events.gamevictory.midi.VictoryMidiDailyCTAInteraction;
import com.peltador.games.integrations.analytics.base.events.gamevictory.mini.VictoryMidiMiniCTAImpression;
import com.peltador.games.integrations.analytics.base.events.gamevictory.mini.VictoryMiniLeaderboardInteraction;
import com.peltador.games.integrations.analytics.base.events.gamevictory.mini.VictoryMiniMidiCTAInteraction;
import com.peltador.games.integrations.analytics.base.events.ratings.RatingsPromptCancelInteraction;
import com.peltador.games.integrations.analytics.base.events.ratings.RatingsPromptErrorInteraction;
import com.peltador.games.integrations.analytics.base.events.ratings.RatingsPromptImpression;
import com.peltador.games.integrations.analytics.base.events.ratings.RatingsPromptSubmitInteraction;
import com.peltador.games.integrations.analytics.base.events.welcome.FtuxSubscribeInteraction;
import com.peltador.games.integrations.et2.analyticslib.ET2Processor;
import com.peltador.games.integrations.et2.client.ET2ProxyImpl;
import com.peltador.games.integrations.et2.models.ET2PageMeta;

import java.util.LinkedHashMap;
import java.util.Collections;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

/**
 * Builds the ET2 parameter map for one kind of analytics event, selected by {@code kind},
 * and hands it to the processor's proxy.
 */
public final class Et2EventDispatcher implements Function1 {

    /**
     * Entry point of the function. The argument must be an instance of the class the current kind
     * expects, or the first cast in the branch throws ClassCastException before anything is
     * tracked. The argument then goes through three steps: get or build an Et2Event, shape the
     * map, then call trackEvent on the processor's proxy with the page context from the event's
     * page meta. Every branch returns Unit.INSTANCE, so callers can only learn of failure through
     * an exception.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object e) {
        // Kinds 0 to 28 each have their own case. Any other value, negative ones included, falls
        // into the default branch, which treats the argument as a CheckSquareEvent.
        switch (kind) {
            // Generic branch for any Et2Reportable. The resulting shape is {module={type, context,
            // element={name, label}}}, built from the event's own toEvent result.
            case 0: {
                Et2Reportable r = (Et2Reportable) e;
                Et2Event et2Event = r.toEvent();
                Pair[] elementPairs = new Pair[2];
                // Kotlin's mapOf over a pair array keeps the array order and lets a later pair
                // replace an earlier one with the same key. The key order seen downstream is
                // therefore the order in which the slots are filled.
                elementPairs[0] = new Pair<>("name", et2Event.getEt2EventData().getElementName());
                elementPairs[1] = new Pair<>("label", et2Event.getEt2EventData().getElementLabel());
                Pair[] modulePairs = new Pair[3];
                modulePairs[0] = new Pair<>("type", et2Event.getEt2EventData().getType());
                modulePairs[1] = new Pair<>("context", et2Event.getEt2EventData().getContext());
                modulePairs[2] = new Pair<>("element", MapsKt.mapOf(elementPairs));
                // The outer map is a single-entry immutable map, so nothing can be added to the
                // params after this point.
                Map<String, Object> module = Collections.singletonMap("module", MapsKt.mapOf(modulePairs));
                // Unlike most branches, the page meta here is typed as the base PageMeta and cast
                // to ET2PageMeta. A reportable whose page meta is another PageMeta subtype fails
                // at this cast.
                PageMeta pageMeta = r.getPageMeta();
                ((ET2ProxyImpl) processor.getProxy()).trackEvent(((ET2PageMeta) pageMeta).getPageContext(),
                        ET2Processor.resolveEventSubject(et2Event), module);
                return Unit.INSTANCE;
            }
            // Only this branch sends the event's name and label at module level next to the
            // element's name and label. The params end up with two top-level keys, "event_data"
            // and "module".
            case 1: {
                FtuxSubscribeInteraction interaction = (FtuxSubscribeInteraction) e;
                Et2Event et2Event = interaction.toEvent();
                Pair[] arr = new Pair[2];
                // The trigger is wrapped in its own one-entry map, so it arrives as
                // event_data.trigger rather than inside the module.
                arr[0] = new Pair<>("event_data", MapsKt.mapOf(new Pair<>("trigger", et2Event.getEt2EventData().getTrigger())));
                Pair[] innerModule = new Pair[4];
                innerModule[0] = new Pair<>("context", et2Event.getEt2EventData().getContext());
                innerModule[1] = new Pair<>("name", et2Event.getEt2EventData().getName());
                innerModule[2] = new Pair<>("label", et2Event.getEt2EventData().getLabel());
                Pair[] elementPairs = new Pair[2];
                elementPairs[0] = new Pair<>("name", et2Event.getEt2EventData().getElementName());
                elementPairs[1] = new Pair<>("label", et2Event.getEt2EventData().getElementLabel());
                // The element map is filled before it is inserted into the fourth module slot,
                // which keeps it the last key of the module.
                innerModule[3] = new Pair<>("element", MapsKt.mapOf(elementPairs));
                arr[1] = new Pair<>("module", MapsKt.mapOf(innerModule));
                // Example shape: {event_data={trigger=...}, module={context, name, label,
                // element={name, label}}}. Each value comes straight from the Et2EventData with no
                // null filtering.
                Map<String, Object> params = MapsKt.mapOf(arr);
                ((ET2ProxyImpl) processor.getProxy()).trackEvent(interaction.getPageMeta().getPageContext(),
                        ET2Processor.resolveEventSubject(et2Event), params);
                return Unit.INSTANCE;
            }
            case 2: {
                RevealWord reveal = (RevealWord) e;
                EventAction action = EventAction.CLICK;
                // A non-null location replaces the click action's value as the reported name. Only
                // null falls back, so an empty location is still sent as empty.
                String nameOverride = reveal.getLocation();
                String name = nameOverride == null ? action.getValue() : nameOverride;
                // The event data is built here instead of through toEvent, with a fixed
                // "reveal-word" in the fifth slot (the view). These positional arguments must stay
                // aligned with the constructor's parameter order.
                Et2EventData data = new Et2EventData(null, name, null, null, "reveal-word", null, null, null, null,
                        null, reveal.getLabel(), null, null, null, "", "", "", null, null, reveal.getPuzzleId(), null,
                        null, null, null, null, null, null);
                // The action is the literal "INTERACTION"; the click action only names the event.
                Et2Event et2Event = new Et2Event("INTERACTION", data);
                // The module built here reads back the fields set above. The element name is the
                // location or the click action's value, the element label is the fixed view
                // string, and the context is the puzzle id. If the location is null, element.name
                // becomes the value of EventAction.CLICK. If the location is set, element.name is
                // that location.
                Pair[] modulePairs = new Pair[3];
                Pair[] elementPairs = new Pair[2];
                elementPairs[0] = new Pair<>("name", et2Event.getEt2EventData().getName());
                elementPairs[1] = new Pair<>("label", et2Event.getEt2EventData().getView());
                modulePairs[0] = new Pair<>("element", MapsKt.mapOf(elementPairs));
                // The puzzle id serves as the module's context here, as it does in the gameplay
                // branches that follow. The menu-style branches read getContext instead.
                modulePairs[1] = new Pair<>("context", et2Event.getEt2EventData().getPuzzleID());
                modulePairs[2] = new Pair<>("label", et2Event.getEt2EventData().getLabel());
                Map<String, Object> module = Collections.singletonMap("module", MapsKt.mapOf(modulePairs));
                PageMeta pageMeta = reveal.getPageMeta();
                ((ET2ProxyImpl) processor.getProxy()).trackEvent(((ET2PageMeta) pageMeta).getPageContext(),
                        new EventSubject.Interaction(), module);
                return Unit.INSTANCE;
            }
            case 3: {
                // Same three module keys as kind 0, but with element first and type last. A
                // consumer that depends on key order sees a different order from kind 0.
                VictoryMiniLeaderboardInteraction interaction = (VictoryMiniLeaderboardInteraction) e;
                Et2Event et2Event = interaction.toEvent();
                Pair[] modulePairs = new Pair[3];
                Pair[] elementPairs = new Pair[2];
                elementPairs[0] = new Pair<>("name", et2Event.getEt2EventData().getElementName());
                elementPairs[1] = new Pair<>("label", et2Event.getEt2EventData().getElementLabel());
                modulePairs[0] = new Pair<>("element", MapsKt.mapOf(elementPairs));
                modulePairs[1] = new Pair<>("context", et2Event.getEt2EventData().getContext());
                modulePairs[2] = new Pair<>("type", et2Event.getEt2EventData().getType());
                Map<String, Object> module = Collections.singletonMap("module", MapsKt.mapOf(modulePairs));
                ((ET2ProxyImpl) processor.getProxy()).trackEvent(interaction.getPageMeta().getPageContext(),
                        ET2Processor.resolveEventSubject(et2Event), module);
                return Unit.INSTANCE;
            }
            case 4: {
                // Kinds 4 and 6 have identical bodies apart from the event class. Each produces
                // {module={element={name, label}, context=puzzleId}, event_data={type}}, with type
                // kept out of the module.
                WordplayLinkInteraction interaction = (WordplayLinkInteraction) e;
                Et2Event et2Event = interaction.toEvent();
                Pair[] arr = new Pair[2];
                Pair[] modulePairs = new Pair[2];
                Pair[] elementPairs = new Pair[2];
                elementPairs[0] = new Pair<>("name", et2Event.getEt2EventData().getElementName());
                elementPairs[1] = new Pair<>("label", et2Event.getEt2EventData().getElementLabel());
                modulePairs[0] = new Pair<>("element", MapsKt.mapOf(elementPairs));
                modulePairs[1] = new Pair<>("context", et2Event.getEt2EventData().getPuzzleID());
                arr[0] = new Pair<>("module", MapsKt.mapOf(modulePairs));
                // The type goes under event_data here, while kinds 3, 5, 13, 16, 17 and 19 put it
                // inside the module.
                arr[1] = new Pair<>("event_data", MapsKt.mapOf(new Pair<>("type", et2Event.getEt2EventData().getType())));
                Map<String, Object> params = MapsKt.mapOf(arr);
                ((ET2ProxyImpl) processor.getProxy()).trackEvent(interaction.getPageMeta().getPageContext(),
                        ET2Processor.resolveEventSubject(et2Event), params);
                return Unit.INSTANCE;
            }
            case 5: {
                // The module puts type first, then element, then the puzzle id as context. Nothing
                // is sent outside the module.
                ScreenshotEvent event = (ScreenshotEvent) e;
                Et2Event et2Event = event.toEvent();
                Pair[] entries = new Pair[3];
                entries[0] = new Pair<>("type", et2Event.getEt2EventData().getType());
                Pair[] elementPairs = new Pair[2];
                elementPairs[0] = new Pair<>("name", et2Event.getEt2EventData().getElementName());
                elementPairs[1] = new Pair<>("label", et2Event.getEt2EventData().getElementLabel());
                entries[1] = new Pair<>("element", MapsKt.mapOf(elementPairs));
                entries[2] = new Pair<>("context", et2Event.getEt2EventData().getPuzzleID());
                Map<String, Object> module = Collections.singletonMap("module", MapsKt.mapOf(entries));
                ((ET2ProxyImpl) processor.getProxy()).trackEvent(event.getPageMeta().getPageContext(),
                        ET2Processor.resolveEventSubject(et2Event), module);
                return Unit.INSTANCE;
            }
            case 6: {
                // Mirrors kind 4. A change to the shape of one of these two branches likely
                // applies to the other as well.
                PuzzleInfoInteraction interaction = (PuzzleInfoInteraction) e;
                Et2Event et2Event = interaction.toEvent();
                Pair[] arr = new Pair[2];
                Pair[] modulePairs = new Pair[2];
                Pair[] elementPairs = new Pair[2];
                elementPairs[0] = new Pair<>("name", et2Event.getEt2EventData().getElementName());
                elementPairs[1] = new Pair<>("label", et2Event.getEt2EventData().getElementLabel());
                modulePairs[0] = new Pair<>("element", MapsKt.mapOf(elementPairs));
                modulePairs[1] = new Pair<>("context", et2Event.getEt2EventData().getPuzzleID());
                arr[0] = new Pair<>("module", MapsKt.mapOf(modulePairs));
                arr[1] = new Pair<>("event_data", MapsKt.mapOf(new Pair<>("type", et2Event.getEt2EventData().getType())));
                Map<String, Object> params = MapsKt.mapOf(arr);
                ((ET2ProxyImpl) processor.getProxy()).trackEvent(interaction.getPageMeta().getPageContext(),
                        ET2Processor.resolveEventSubject(et2Event), params);
                return Unit.INSTANCE;
            }
            case 7: {
                // The prompt detail fills the second slot, which getName reads back below, so it
                // becomes element.name.
                RatingsPromptErrorInteraction interaction = (RatingsPromptErrorInteraction) e;
                String action = EventAction.INTERACTION.getValue();
                // Kinds 7, 8 and 9 differ only in the fixed label string in the eleventh slot, so a
                // change to one usually belongs in all three.
                Et2EventData data = new Et2EventData(null, interaction.getPromptDetail(), null, null, null, null, null, null, null,
                        null, "rating-prompt-error", null, null, null, "", "", "", null, null, null, null, null,
                        null, null, null, null, null);
                // The action string comes from EventAction.INTERACTION. The subject passed to
                // trackEvent is still derived from the event by resolveEventSubject rather than
                // built directly.
                Et2Event et2Event = new Et2Event(action, data);
                Pair[] entries = new Pair[2];
                // The element pairs are nested twice: {module={element={name, label}}}. With a
                // prompt detail "d", this branch sends {module={element={name=d,
                // label=rating-prompt-error}}}.
                entries[0] = new Pair<>("name", et2Event.getEt2EventData().getName());
                entries[1] = new Pair<>("label", et2Event.getEt2EventData().getLabel());
                // The map is a raw type because singletonMap nests a map under "element". The type
                // parameters play no part at runtime.
                Map module = Collections.singletonMap("module",
                        Collections.singletonMap("element", MapsKt.mapOf(entries)));
                ((ET2ProxyImpl) processor.getProxy()).trackEvent(interaction.getPageMeta().getPageContext(),
                        ET2Processor.resolveEventSubject(et2Event), module);
                return Unit.INSTANCE;
            }
            case 8: {
                // Same construction as kind 7 with the cancel label. The prompt detail again
                // becomes element.name.
                RatingsPromptCancelInteraction interaction = (RatingsPromptCancelInteraction) e;
                String action = EventAction.INTERACTION.getValue();
                Et2EventData data = new Et2EventData(null, interaction.getPromptDetail(), null, null, null, null, null, null, null,
                        null, "rating-prompt-cancel", null, null, null, "", "", "", null, null, null, null, null,
                        null, null, null, null, null);
                Et2Event et2Event = new Et2Event(action, data);
                // Reads name and label back from the event just built, so the sent values are
                // exactly the prompt detail and the fixed label string.
                Pair[] entries = new Pair[2];
                entries[0] = new Pair<>("name", et2Event.getEt2EventData().getName());
                entries[1] = new Pair<>("label", et2Event.getEt2EventData().getLabel());
                Map module = Collections.singletonMap("module",
                        Collections.singletonMap("element", MapsKt.mapOf(entries)));
                ((ET2ProxyImpl) processor.getProxy()).trackEvent(interaction.getPageMeta().getPageContext(),
                        ET2Processor.resolveEventSubject(et2Event), module);
                return Unit.INSTANCE;
            }
            case 9: {
                // Same construction as kinds 7 and 8 with the submit label.
                RatingsPromptSubmitInteraction interaction = (RatingsPromptSubmitInteraction) e;
                String action = EventAction.INTERACTION.getValue();
                Et2EventData data = new Et2EventData(null, interaction.getPromptDetail(), null, null, null, null, null, null, null,
                        null, "rating-prompt-submit", null, null, null, "", "", "", null, null, null, null, null,
                        null, null, null, null, null);
                // As in kinds 7 and 8, the Et2Event is built locally and never goes through the
                // event's own toEvent.
                Et2Event et2Event = new Et2Event(action, data);
                Pair[] entries = new Pair[2];
                entries[0] = new Pair<>("name", et2Event.getEt2EventData().getName());
                entries[1] = new Pair<>("label", et2Event.getEt2EventData().getLabel());
                Map module = Collections.singletonMap("module",
                        Collections.singletonMap("element", MapsKt.mapOf(entries)));
                ((ET2ProxyImpl) processor.getProxy()).trackEvent(interaction.getPageMeta().getPageContext(),
                        ET2Processor.resolveEventSubject(et2Event), module);
                return Unit.INSTANCE;
            }
            case 10: {
                // Uses the IMPRESSION action value, so the resolved subject can differ from the
                // interaction branches above.
                RatingsPromptImpression impression = (RatingsPromptImpression) e;
                String action = EventAction.IMPRESSION.getValue();
                // The name is fixed to "rating-prompt" and the region comes from the impression.
                // The region fills the ninth slot, where kinds 7 to 9 fill the eleventh (the label).
                Et2EventData data = new Et2EventData(null, "rating-prompt", null, null, null, null, null, null,
                        impression.getPromptDetail(),
                        null, null, null, null, null, "", "", "", null, null, null, null, null, null, null,
                        null, null, null);
                Et2Event et2Event = new Et2Event(action, data);
                Pair[] entries = new Pair[3];
                // The context is read back from a hand-built Et2EventData whose value this branch
                // does not set explicitly. It is sent as whatever that data holds, possibly null.
                entries[0] = new Pair<>("context", et2Event.getEt2EventData().getContext());
                entries[1] = new Pair<>("name", et2Event.getEt2EventData().getName());
                entries[2] = new Pair<>("region", et2Event.getEt2EventData().getRegion());
                // No element map is sent for this impression. The module carries only context,
                // name and region.
                Map<String, Object> module = Collections.singletonMap("module", MapsKt.mapOf(entries));
                ((ET2ProxyImpl) processor.getProxy()).trackEvent(impression.getPageMeta().getPageContext(),
                        ET2Processor.resolveEventSubject(et2Event), module);
                return Unit.INSTANCE;
            }
            case 11: {
                // The category fills the name slot, the interaction's action fills the label slot
                // and the enabled flag fills the success slot. ET2Processor.buildAssetParams turns
                // these into the asset map.
                CredentialManagerInteraction interaction = (CredentialManagerInteraction) e;
                String action = EventAction.INTERACTION.getValue();
                // The enabled flag is passed in the twenty-fourth slot (success) alongside the name and
                // label. Unlike the other kinds, the params go under native_app.asset and are
                // built by ET2Processor.buildAssetParams.
                Et2EventData data = new Et2EventData(null, interaction.getCategory(), null, null, null, null, null, null, null,
                        null, interaction.getAction(),
                        null, null, null, "", "", "", null, null, null, null, null, null, interaction.getEnabled(),
                        null, null, null);
                Et2Event et2Event = new Et2Event(action, data);
                // The top-level key is "native_app", not "module", so these params differ in shape
                // from every branch that builds a module.
                Map<String, Object> native_app = Collections.singletonMap("native_app",
                        Collections.singletonMap("asset", ET2Processor.buildAssetParams(et2Event)));
                ((ET2ProxyImpl) processor.getProxy()).trackEvent(interaction.getPageMeta().getPageContext(),
                        ET2Processor.resolveEventSubject(et2Event), native_app);
                return Unit.INSTANCE;
            }
            case 12: {
                // Every field of the data is a constant, so all impressions of this kind send the
                // same asset params. Only the page context differs between calls.
                CredentialManagerImpression impression = (CredentialManagerImpression) e;
                String action = EventAction.IMPRESSION.getValue();
                Et2EventData data = new Et2EventData(null, "credential-manager", null, null, null, null, null, null,
                        null, null, "Sign in with Google", null, null, null, "", "", "", null, null, null,
                        null, null, null, null, null, null, null);
                Et2Event et2Event = new Et2Event(action, data);
                // Same native_app.asset wrapping as kind 11, again built by buildAssetParams.
                Map<String, Object> native_app = Collections.singletonMap("native_app",
                        Collections.singletonMap("asset", ET2Processor.buildAssetParams(et2Event)));
                ((ET2ProxyImpl) processor.getProxy()).trackEvent(impression.getPageMeta().getPageContext(),
                        ET2Processor.resolveEventSubject(et2Event), native_app);
                return Unit.INSTANCE;
            }
            case 13: {
                // Builds the same module shape as kinds 3 and 17, with element first, then context
                // and type.
                VictoryShareInteraction interaction = (VictoryShareInteraction) e;
                Et2Event et2Event = interaction.toEvent();
                Pair[] entries = new Pair[3];
                Pair[] elementPairs = new Pair[2];
                elementPairs[0] = new Pair<>("name", et2Event.getEt2EventData().getElementName());
                elementPairs[1] = new Pair<>("label", et2Event.getEt2EventData().getElementLabel());
                entries[0] = new Pair<>("element", MapsKt.mapOf(elementPairs));
                entries[1] = new Pair<>("context", et2Event.getEt2EventData().getContext());
                entries[2] = new Pair<>("type", et2Event.getEt2EventData().getType());
                Map<String, Object> module = Collections.singletonMap("module", MapsKt.mapOf(entries));
                ((ET2ProxyImpl) processor.getProxy()).trackEvent(interaction.getPageMeta().getPageContext(),
                        ET2Processor.resolveEventSubject(et2Event), module);
                return Unit.INSTANCE;
            }
            case 14: {
                // Sends only name and region. The label and context that kind 15 adds are not
                // included.
                VictoryBlueStarImpression impression = (VictoryBlueStarImpression) e;
                Et2Event et2Event = impression.toEvent();
                Pair[] inner = new Pair[2];
                inner[0] = new Pair<>("name", et2Event.getEt2EventData().getName());
                inner[1] = new Pair<>("region", et2Event.getEt2EventData().getRegion());
                Map<String, Object> module = Collections.singletonMap("module", MapsKt.mapOf(inner));
                // The page meta is cast to ET2PageMeta here as in kinds 0 and 2, so a page meta of
                // another subtype fails before tracking.
                PageMeta pageMeta = impression.getPageMeta();
                ((ET2ProxyImpl) processor.getProxy()).trackEvent(((ET2PageMeta) pageMeta).getPageContext(),
                        ET2Processor.resolveEventSubject(et2Event), module);
                return Unit.INSTANCE;
            }
            case 15: {
                // Extends kind 14's module with the label and context, in the order name, region,
                // label, context.
                VictoryGoldStarImpression impression = (VictoryGoldStarImpression) e;
                Et2Event et2Event = impression.toEvent();
                Pair[] inner = new Pair[4];
                inner[0] = new Pair<>("name", et2Event.getEt2EventData().getName());
                inner[1] = new Pair<>("region", et2Event.getEt2EventData().getRegion());
                inner[2] = new Pair<>("label", et2Event.getEt2EventData().getLabel());
                inner[3] = new Pair<>("context", et2Event.getEt2EventData().getContext());
                Map<String, Object> module = Collections.singletonMap("module", MapsKt.mapOf(inner));
                PageMeta pageMeta = impression.getPageMeta();
                ((ET2ProxyImpl) processor.getProxy()).trackEvent(((ET2PageMeta) pageMeta).getPageContext(),
                        ET2Processor.resolveEventSubject(et2Event), module);
                return Unit.INSTANCE;
            }
            case 16: {
                // Same keys as kind 13 but with type ahead of context in the module.
                VictoryArchiveCTAInteraction interaction = (VictoryArchiveCTAInteraction) e;
                Et2Event et2Event = interaction.toEvent();
                Pair[] modulePairs = new Pair[3];
                Pair[] elementPairs = new Pair[2];
                elementPairs[0] = new Pair<>("name", et2Event.getEt2EventData().getElementName());
                elementPairs[1] = new Pair<>("label", et2Event.getEt2EventData().getElementLabel());
                modulePairs[0] = new Pair<>("element", MapsKt.mapOf(elementPairs));
                modulePairs[1] = new Pair<>("type", et2Event.getEt2EventData().getType());
                modulePairs[2] = new Pair<>("context", et2Event.getEt2EventData().getContext());
                Map<String, Object> module = Collections.singletonMap("module", MapsKt.mapOf(modulePairs));
                ((ET2ProxyImpl) processor.getProxy()).trackEvent(interaction.getPageMeta().getPageContext(),
                        ET2Processor.resolveEventSubject(et2Event), module);
                return Unit.INSTANCE;
            }
            case 17: {
                // The element, context and type are built as in kind 13, and the name is appended
                // afterward only when present.
                VictorySpellingBeeCTAInteraction interaction = (VictorySpellingBeeCTAInteraction) e;
                Et2Event et2Event = interaction.toEvent();
                Pair[] entries = new Pair[3];
                Pair[] elementPairs = new Pair[2];
                elementPairs[0] = new Pair<>("name", et2Event.getEt2EventData().getElementName());
                elementPairs[1] = new Pair<>("label", et2Event.getEt2EventData().getElementLabel());
                entries[0] = new Pair<>("element", MapsKt.mapOf(elementPairs));
                entries[1] = new Pair<>("context", et2Event.getEt2EventData().getContext());
                entries[2] = new Pair<>("type", et2Event.getEt2EventData().getType());
                Map<String, Object> allPairs = MapsKt.mapOf(entries);
                // The name is only added to the module when it is not empty.
                java.util.Map<String, Object> namePart = et2Event.getEt2EventData().getName().length() > 0
                        ? MapsKt.<String, Object>mapOf(new Pair<>("name", et2Event.getEt2EventData().getName()))
                        : MapsKt.emptyMap();
                // plus keeps the left map's order and appends the right map's entries. A non-empty
                // name "n" yields {element, context, type, name=n}, and an empty name leaves the
                // three keys as they are.
                Map<String, Object> combined = MapsKt.plus(allPairs, namePart);
                // Unlike the other branches, the outer map comes from mapOf rather than
                // singletonMap. It still holds a single "module" entry.
                Map<String, Object> module = MapsKt.mapOf(new Pair<>("module", combined));
                ((ET2ProxyImpl) processor.getProxy()).trackEvent(interaction.getPageMeta().getPageContext(),
                        ET2Processor.resolveEventSubject(et2Event), module);
                return Unit.INSTANCE;
            }
            case 18: {
                // The map shape is left entirely to ET2Processor.buildModuleParams. Kinds 22 and
                // 24 call the same helper, so they share whatever shape it produces.
                VictoryBonusPromoCTAImpression impression = (VictoryBonusPromoCTAImpression) e;
                Et2Event et2Event = impression.toEvent();
                Map params = ET2Processor.buildModuleParams(et2Event);
                ((ET2ProxyImpl) processor.getProxy()).trackEvent(impression.getPageMeta().getPageContext(),
                        ET2Processor.resolveEventSubject(et2Event), params);
                return Unit.INSTANCE;
            }
            case 19: {
                VictoryMidiDailyCTAInteraction interaction = (VictoryMidiDailyCTAInteraction) e;
                Et2Event et2Event = interaction.toEvent();
                // The module holds both element.name and a top-level name, in the order element,
                // context, name, type.
                Pair[] modulePairs = new Pair[4];
                Pair[] elementPairs = new Pair[2];
                elementPairs[0] = new Pair<>("name", et2Event.getEt2EventData().getElementName());
                elementPairs[1] = new Pair<>("label", et2Event.getEt2EventData().getElementLabel());
                modulePairs[0] = new Pair<>("element", MapsKt.mapOf(elementPairs));
                modulePairs[1] = new Pair<>("context", et2Event.getEt2EventData().getContext());
                modulePairs[2] = new Pair<>("name", et2Event.getEt2EventData().getName());
                modulePairs[3] = new Pair<>("type", et2Event.getEt2EventData().getType());
                Map<String, Object> module = Collections.singletonMap("module", MapsKt.mapOf(modulePairs));
                ((ET2ProxyImpl) processor.getProxy()).trackEvent(interaction.getPageMeta().getPageContext(),
                        ET2Processor.resolveEventSubject(et2Event), module);
                return Unit.INSTANCE;
            }
            case 20: {
                // This is the richest module: name, region, label, context and a nested element,
                // with type placed in event_data rather than in the module.
                VictoryBonusPromoCTAInteraction interaction = (VictoryBonusPromoCTAInteraction) e;
                Et2Event et2Event = interaction.toEvent();
                Pair[] inner = new Pair[5];
                inner[0] = new Pair<>("name", et2Event.getEt2EventData().getName());
                inner[1] = new Pair<>("region", et2Event.getEt2EventData().getRegion());
                inner[2] = new Pair<>("label", et2Event.getEt2EventData().getLabel());
                inner[3] = new Pair<>("context", et2Event.getEt2EventData().getContext());
                Pair[] elementPairs = new Pair[2];
                elementPairs[0] = new Pair<>("name", et2Event.getEt2EventData().getElementName());
                elementPairs[1] = new Pair<>("label", et2Event.getEt2EventData().getElementLabel());
                inner[4] = new Pair<>("element", MapsKt.mapOf(elementPairs));
                // The module map is built separately so it can be paired under "module" alongside
                // the "event_data" entry in the outer array.
                Map<String, Object> module = MapsKt.mapOf(inner);
                Pair[] arr = new Pair[2];
                arr[0] = new Pair<>("module", module);
                arr[1] = new Pair<>("event_data", MapsKt.mapOf(new Pair<>("type", et2Event.getEt2EventData().getType())));
                Map<String, Object> params = MapsKt.mapOf(arr);
                ((ET2ProxyImpl) processor.getProxy()).trackEvent(interaction.getPageMeta().getPageContext(),
                        ET2Processor.resolveEventSubject(et2Event), params);
                return Unit.INSTANCE;
            }
            case 21: {
                // The params come from ET2Processor.buildElementParams, which kind 23 also calls.
                VictoryMidiCTAInteraction interaction = (VictoryMidiCTAInteraction) e;
                Et2Event et2Event = interaction.toEvent();
                Map params = ET2Processor.buildElementParams(et2Event);
                ((ET2ProxyImpl) processor.getProxy()).trackEvent(interaction.getPageMeta().getPageContext(),
                        ET2Processor.resolveEventSubject(et2Event), params);
                return Unit.INSTANCE;
            }
            case 22: {
                // Uses the same buildModuleParams helper as kinds 18 and 24.
                VictoryMidiDailyCTAImpression impression = (VictoryMidiDailyCTAImpression) e;
                Et2Event et2Event = impression.toEvent();
                Map params = ET2Processor.buildModuleParams(et2Event);
                ((ET2ProxyImpl) processor.getProxy()).trackEvent(impression.getPageMeta().getPageContext(),
                        ET2Processor.resolveEventSubject(et2Event), params);
                return Unit.INSTANCE;
            }
            case 23: {
                // Uses the same buildElementParams helper as kind 21.
                VictoryMiniMidiCTAInteraction interaction = (VictoryMiniMidiCTAInteraction) e;
                Et2Event et2Event = interaction.toEvent();
                Map params = ET2Processor.buildElementParams(et2Event);
                ((ET2ProxyImpl) processor.getProxy()).trackEvent(interaction.getPageMeta().getPageContext(),
                        ET2Processor.resolveEventSubject(et2Event), params);
                return Unit.INSTANCE;
            }
            case 24: {
                // Uses the same buildModuleParams helper as kinds 18 and 22.
                VictoryMidiMiniCTAImpression impression = (VictoryMidiMiniCTAImpression) e;
                Et2Event et2Event = impression.toEvent();
                Map params = ET2Processor.buildModuleParams(et2Event);
                ((ET2ProxyImpl) processor.getProxy()).trackEvent(impression.getPageMeta().getPageContext(),
                        ET2Processor.resolveEventSubject(et2Event), params);
                return Unit.INSTANCE;
            }
            case 25: {
                // Kinds 25 to 28 and the default branch share one body. Each sends
                // {module={element={name, label}, context=puzzleId}} with a fresh Interaction
                // subject, regardless of what toEvent's action holds.
                PuzzleTimerEvent event = (PuzzleTimerEvent) e;
                Et2Event et2Event = event.toEvent();
                Pair[] modulePairs = new Pair[2];
                Pair[] elementPairs = new Pair[2];
                elementPairs[0] = new Pair<>("name", et2Event.getEt2EventData().getElementName());
                elementPairs[1] = new Pair<>("label", et2Event.getEt2EventData().getElementLabel());
                modulePairs[0] = new Pair<>("element", MapsKt.mapOf(elementPairs));
                modulePairs[1] = new Pair<>("context", et2Event.getEt2EventData().getPuzzleID());
                Map<String, Object> module = Collections.singletonMap("module", MapsKt.mapOf(modulePairs));
                ((ET2ProxyImpl) processor.getProxy()).trackEvent(event.getPageMeta().getPageContext(), new EventSubject.Interaction(), module);
                return Unit.INSTANCE;
            }
            case 26: {
                // Same body as kind 25. Only the cast class differs.
                SquareModeEvent event = (SquareModeEvent) e;
                Et2Event et2Event = event.toEvent();
                Pair[] modulePairs = new Pair[2];
                Pair[] elementPairs = new Pair[2];
                elementPairs[0] = new Pair<>("name", et2Event.getEt2EventData().getElementName());
                elementPairs[1] = new Pair<>("label", et2Event.getEt2EventData().getElementLabel());
                modulePairs[0] = new Pair<>("element", MapsKt.mapOf(elementPairs));
                modulePairs[1] = new Pair<>("context", et2Event.getEt2EventData().getPuzzleID());
                Map<String, Object> module = Collections.singletonMap("module", MapsKt.mapOf(modulePairs));
                ((ET2ProxyImpl) processor.getProxy()).trackEvent(event.getPageMeta().getPageContext(), new EventSubject.Interaction(), module);
                return Unit.INSTANCE;
            }
            case 27: {
                // Same body as kind 25. Only the cast class differs.
                RevealPuzzleEvent event = (RevealPuzzleEvent) e;
                Et2Event et2Event = event.toEvent();
                Pair[] modulePairs = new Pair[2];
                Pair[] elementPairs = new Pair[2];
                elementPairs[0] = new Pair<>("name", et2Event.getEt2EventData().getElementName());
                elementPairs[1] = new Pair<>("label", et2Event.getEt2EventData().getElementLabel());
                modulePairs[0] = new Pair<>("element", MapsKt.mapOf(elementPairs));
                modulePairs[1] = new Pair<>("context", et2Event.getEt2EventData().getPuzzleID());
                Map<String, Object> module = Collections.singletonMap("module", MapsKt.mapOf(modulePairs));
                ((ET2ProxyImpl) processor.getProxy()).trackEvent(event.getPageMeta().getPageContext(), new EventSubject.Interaction(), module);
                return Unit.INSTANCE;
            }
            case 28: {
                // Same body as kind 25. Only the cast class differs.
                RevealSquareEvent event = (RevealSquareEvent) e;
                Et2Event et2Event = event.toEvent();
                Pair[] modulePairs = new Pair[2];
                Pair[] elementPairs = new Pair[2];
                elementPairs[0] = new Pair<>("name", et2Event.getEt2EventData().getElementName());
                elementPairs[1] = new Pair<>("label", et2Event.getEt2EventData().getElementLabel());
                modulePairs[0] = new Pair<>("element", MapsKt.mapOf(elementPairs));
                modulePairs[1] = new Pair<>("context", et2Event.getEt2EventData().getPuzzleID());
                Map<String, Object> module = Collections.singletonMap("module", MapsKt.mapOf(modulePairs));
                ((ET2ProxyImpl) processor.getProxy()).trackEvent(event.getPageMeta().getPageContext(), new EventSubject.Interaction(), module);
                return Unit.INSTANCE;
            }
            default: {
                // Reached for every kind outside 0 to 28, so the constructor's kind decides
                // whether the argument must be a CheckSquareEvent.
                CheckSquareEvent event = (CheckSquareEvent) e;
                Et2Event et2Event = event.toEvent();
                Pair[] modulePairs = new Pair[2];
                Pair[] elementPairs = new Pair[2];
                elementPairs[0] = new Pair<>("name", et2Event.getEt2EventData().getElementName());
                elementPairs[1] = new Pair<>("label", et2Event.getEt2EventData().getElementLabel());
                modulePairs[0] = new Pair<>("element", MapsKt.mapOf(elementPairs));
                modulePairs[1] = new Pair<>("context", et2Event.getEt2EventData().getPuzzleID());
                // Same module shape as kinds 25 to 28, under the same fixed Interaction subject.
                Map<String, Object> module = Collections.singletonMap("module", MapsKt.mapOf(modulePairs));
                ((ET2ProxyImpl) processor.getProxy()).trackEvent(event.getPageMeta().getPageContext(), new EventSubject.Interaction(), module);
                return Unit.INSTANCE;
            }
        }
    }

    // Captured dispatcher state.
    public final int kind;
    /**
     * The proxy is fetched through getProxy and cast to ET2ProxyImpl on every call rather than
     * stored. A processor returning another proxy type makes every branch fail at that cast.
     */
    public final ET2Processor processor;

    /**
     * Stores the processor and selects the branch for the instance's whole life. No check is made
     * here, so a bad kind or a null processor only shows up when invoke runs.
     */
    public Et2EventDispatcher(ET2Processor processor, int kind) {
        this.kind = kind;
        this.processor = processor;
    }
}
