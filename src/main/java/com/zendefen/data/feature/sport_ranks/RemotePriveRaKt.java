/*
 * Maps the remote ranking response to the app's PriveRa model. The object overload keeps the
 * result value and converts the nested list through the list overload, which copies each
 * RemoteSportRank into a SportRank field by field.
 */
package com.zendefen.data.feature.sport_ranks;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.privera.SportRank;
import app.privera.PriveRa;

public final class RemotePriveRaKt {
    public static final PriveRa toPriveRa(RemotePriveRa remotePriveRa) {
        return new PriveRa(remotePriveRa.getResult(), toPriveRa(remotePriveRa.getRemotePriveRa()));
    }

    public static final List<SportRank> toPriveRa(List<RemoteSportRank> list) {
        Iterable<RemoteSportRank> iterable = (Iterable)list;
        // Capacity is the list size, since a List is a Collection; a list of 3 gives an ArrayList
        // of capacity 3.
        Collection<SportRank> collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            RemoteSportRank remoteSportRank = (RemoteSportRank)iterator.next();
            SportRank sportRank = new SportRank(remoteSportRank.getId(), remoteSportRank.getName(), remoteSportRank.getNumber(), remoteSportRank.getFilteredNumber(), remoteSportRank.getRank());
            collection.add(sportRank);
        }
        // Output keeps input order and length; an empty list gives an empty list.
        return (List)collection;
    }
}
