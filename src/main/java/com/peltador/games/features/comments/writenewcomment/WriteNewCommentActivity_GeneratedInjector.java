/*
 * Empty type the activity's component is cast to; it declares no methods.
 */
package com.peltador.games.features.comments.writenewcomment;

public interface WriteNewCommentActivity_GeneratedInjector
{
}
