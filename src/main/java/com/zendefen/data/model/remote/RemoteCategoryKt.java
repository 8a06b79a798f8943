/*
 * Builds a domain Category from a RemoteCategory by copying its id and text; the receiver must not
 * be null.
 */
package com.zendefen.data.model.remote;

import kotlin.jvm.internal.Intrinsics;

import com.zendefen.domain.feature.today.Category;

public final class RemoteCategoryKt {
    public static final Category getToCategory(RemoteCategory category) {
        Intrinsics.checkNotNullParameter(category, "<this>");
        return new Category(category.getId(), category.getText());
    }
}
