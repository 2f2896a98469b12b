/*
 * Immutable value that pairs a log reference with an email message and can be written to a Parcel
 * and rebuilt from one. equals, hashCode and toString all use both fields. Only emailMessage is
 * checked for null, so logReference may be null.
 */
package com.peltador.crosswordlib.ecomm;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class SubAuthFeedback implements Parcelable {
   
    private final String logReference;

    private final String emailMessage;

    public final String getEmailMessage() {
        return this.emailMessage;
    }

    public SubAuthFeedback(String logReference, String emailMessage) {
        Intrinsics.checkNotNullParameter(emailMessage, "emailMessage");
        this.logReference = logReference;
        this.emailMessage = emailMessage;
    }

    public final String getLogReference() {
        return this.logReference;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof SubAuthFeedback)) {
            return false;
        } else {
            SubAuthFeedback subAuthFeedback = (SubAuthFeedback)object;
            // Two instances are equal only when both fields match; two null log references count
            // as equal.
            return !Intrinsics.areEqual(this.logReference, subAuthFeedback.logReference) ? false : Intrinsics.areEqual(this.emailMessage, subAuthFeedback.emailMessage);
        }
    }

    public int hashCode() {
        String logReference = this.logReference;
        // A null logReference contributes 0, so the hash is then just emailMessage.hashCode().
        // Otherwise it is the logReference hash times 31 plus that value.
        return (logReference != null ? logReference.hashCode() : 0) * 31 + this.emailMessage.hashCode();
    }

    public String toString() {
        return "SubAuthFeedback(logReference=" + logReference + ", emailMessage=" + emailMessage + ")";
    }

    public void writeToParcel(Parcel parcel, int flag) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The write order must match the read order in createFromParcel: logReference first, then
        // emailMessage.
        parcel.writeString(this.logReference);
        parcel.writeString(this.emailMessage);
    }
    
    public static final Parcelable.Creator<SubAuthFeedback> CREATOR 
        = new Parcelable.Creator<SubAuthFeedback>() {
            @Override
            public SubAuthFeedback createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Arguments evaluate left to right, so the first string read becomes logReference
                // and the second becomes emailMessage, which then goes through the constructor's
                // null check.
                return new SubAuthFeedback(parcel.readString(), parcel.readString());
            }

            public SubAuthFeedback[] newArray(int size) {
                return new SubAuthFeedback[size];
            }
        };
}
