/*
 * Mutable bag of display flags and values for one leaderboard connection entry, with a nested enum
 * for its edit stage. It holds no logic or validation, and each setter stores its argument as
 * given, so callers alone keep related flags consistent.
 */
package com.peltador.crossword.leaderboard.models;

import com.peltador.crossword.leaderboard.rest.models.LeaderboardUser;

import java.util.List;

public final class ConnectionPlaque {

    /**
     * Edit stage of the plaque; a new plaque starts at NOT_EDITABLE.
     */
    public enum EditableState {
        NOT_EDITABLE, EDITABLE, EDITING, EDIT_PENDING, UNBLOCKABLE
    }

    /**
     * Every boolean flag starts false.
     */
    private boolean isVisible;
    private boolean isSelected;
    /**
     * Starts as an empty string rather than null, though setLabel accepts null.
     */
    private String label = "";
    /**
     * Boxed so it can be null, and a new plaque has no rank until setRank is called.
     */
    private Integer rank;
    /**
     * This class has no setter for this flag, so it keeps its initial false unless filled by means
     * outside these methods.
     */
    private boolean isOwner;
    private boolean isMuted;
    /**
     * Starts null. setUsers stores the caller's list reference without copying it, so later
     * changes to that list show through getUsers.
     */
    private List<LeaderboardUser> users;
    private boolean isLoading;
    private boolean isLocked;
    private EditableState state = EditableState.NOT_EDITABLE;
    private boolean isHighlighted;
    private boolean isInvited;
    private boolean isSubscribed;
    /**
     * message and user both start null, and their setters replace them outright.
     */
    private String message;
    private LeaderboardUser user;

    public final boolean isOwner() {
        return isOwner;
    }

    public final boolean isMuted() {
        return isMuted;
    }

    public final List<LeaderboardUser> getUsers() {
        return users;
    }

    public final boolean isLoading() {
        return isLoading;
    }

    public final boolean isLocked() {
        return isLocked;
    }

    public final boolean isSubscribed() {
        return isSubscribed;
    }

    public final EditableState getState() {
        return state;
    }

    public final boolean isHighlighted() {
        return isHighlighted;
    }

    public final String getMessage() {
        return message;
    }

    public final LeaderboardUser getUser() {
        return user;
    }

    public final boolean isInvited() {
        return isInvited;
    }

    public final boolean isSelected() {
        return isSelected;
    }

    public final String getLabel() {
        return label;
    }

    public final Integer getRank() {
        return rank;
    }

    public final boolean isVisible() {
        return isVisible;
    }

    public final void setMuted(boolean muted) {
        isMuted = muted;
    }

    public final void setUsers(List<LeaderboardUser> users) {
        this.users = users;
    }

    public final void setLoading(boolean loading) {
        isLoading = loading;
    }

    public final void setLocked(boolean locked) {
        isLocked = locked;
    }

    public final void setSubscribed(boolean subscribed) {
        isSubscribed = subscribed;
    }

    public final void setState(EditableState editableState) {
        state = editableState;
    }

    public final void setHighlighted(boolean highlighted) {
        isHighlighted = highlighted;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setVisible(boolean visible) {
        isVisible = visible;
    }

    public final void setUser(LeaderboardUser leaderboardUser) {
        user = leaderboardUser;
    }

    public final void setInvited(boolean invited) {
        isInvited = invited;
    }

    public final void setSelected(boolean selected) {
        isSelected = selected;
    }

    public final void setLabel(String string) {
        label = string;
    }

    public final void setRank(Integer num) {
        rank = num;
    }
}
