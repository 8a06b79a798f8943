/*
 * Converts a category between its domain form and its stored form by copying the id and text
 * across, so a value that goes there and back keeps both fields.
 */
package com.zendefen.data.model.local;

import kotlin.jvm.internal.Intrinsics;

import com.zendefen.domain.feature.today.Category;

public final class LocalCategoryKt {
    public static final Category getToCategory(LocalCategory localCategory) {
        // Fails at once if the receiver is null; nothing is built.
        Intrinsics.checkNotNullParameter(localCategory, "<this>");
        return new Category(localCategory.getId(), localCategory.getText());
    }

    public static final LocalCategory getToLocalCategory(Category category) {
        Intrinsics.checkNotNullParameter(category, "<this>");
        return new LocalCategory(category.getId(), category.getText());
    }
}
