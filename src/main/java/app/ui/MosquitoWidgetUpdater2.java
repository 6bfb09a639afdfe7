/*
 * Fills the one-row mosquito widget's RemoteViews with Zika, Dengue and Aedes cluster counts and
 * sets the row's click target. bindMosquitoData first makes the data views visible and binds the
 * address line. It then calls bindClusterCount once per kind, each time with a BindData that pairs
 * that kind's list with its view and resource ids. Finally it picks one cluster id for the row's
 * click intent. setDataVisible switches between the data views and the restart and location-guide
 * messages.
 */
package app.ui;

import android.content.Context;
import android.widget.RemoteViews;

import java.util.List;

import sg.gov.brametro.R;
import sg.gov.brametro.entity.MosquitoCluster;
import sg.gov.brametro.entity.WidgetMosquitoData;
import kotlin.jvm.internal.Intrinsics;

public final class MosquitoWidgetUpdater2 extends WidgetViewHelper {

    /**
     * With showData false, the nine data views become invisible, so they keep their space, and the
     * two guidance texts are shown. With true, the data views are shown and the guidance texts are
     * hidden.
     */
    public static void setDataVisible(final boolean showData, final RemoteViews views) {
        final Integer tvLocationAccessGuide = R.id.tvLocationAccessGuide1Row;
        final Integer tvRestartWidget = R.id.tvRestartWidget1Row;
        final Integer imgAedesUnavailable = R.id.imgAedesUnavailable1Row;
        final Integer tvAedes = R.id.tvAedes1Row;
        final Integer tvAedesCount = R.id.tvAedesCount1Row;
        final Integer imgZikaUnavailable = R.id.imgZikaUnavailable1Row;
        final Integer tvZika = R.id.tvZika1Row;
        final Integer tvZikaCount = R.id.tvZikaCount1Row;
        final Integer imgDengueUnavailable = R.id.imgDengueUnavailable1Row;
        final Integer tvDengue = R.id.tvDengue1Row;
        final Integer tvDengueCount = R.id.tvDengueCount1Row;
        if (showData) {
            RemoteViewsUtils.show(views, new Integer[]{tvDengueCount, tvDengue, imgDengueUnavailable, tvZikaCount, tvZika, imgZikaUnavailable, tvAedesCount, tvAedes, imgAedesUnavailable});
            RemoteViewsUtils.hide(views, new Integer[]{tvRestartWidget, tvLocationAccessGuide});
            return;
        }
        RemoteViewsUtils.invisible(views, new Integer[]{tvDengueCount, tvDengue, imgDengueUnavailable, tvZikaCount, tvZika, imgZikaUnavailable, tvAedesCount, tvAedes, imgAedesUnavailable});
        RemoteViewsUtils.show(views, new Integer[]{tvRestartWidget, tvLocationAccessGuide});
    }

    /**
     * data may be null; each kind then shows its unavailable state, and the click intent gets a
     * null cluster id.
     */
    public static void bindMosquitoData(final Context context, final RemoteViews views, final WidgetMosquitoData data, final String tag) {
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(views, "");
        Intrinsics.checkNotNullParameter(tag, "");
        setDataVisible(true, views);
        WidgetViewHelper.bindAddressLine(context, views, R.id.tvMos1RowAddress, data);
        // Stays null unless some kind has at least one cluster.
        String clusterId = null;
        final List<MosquitoCluster> zikaList = data != null ? data.getZikaClusters() : null;
        // The BindData argument order is the list, the count text view, the unavailable image, the
        // plurals resource, the label text view and the unavailable string. Swapping ids puts text
        // into the wrong view.
        bindClusterCount(context, views, new BindData(zikaList, R.id.tvZikaCount1Row, R.id.imgZikaUnavailable1Row, R.plurals.zika_cluster_label, R.id.tvZika1Row, R.string.widget_zika_unavailable));
        final List<MosquitoCluster> dengueList = data != null ? data.getDengueClusters() : null;
        bindClusterCount(context, views, new BindData(dengueList, R.id.tvDengueCount1Row, R.id.imgDengueUnavailable1Row, R.plurals.dengue_cluster_label, R.id.tvDengue1Row, R.string.widget_dengue_unavailable));
        final List<MosquitoCluster> aedesList = data != null ? data.getAedesClusters() : null;
        bindClusterCount(context, views, new BindData(aedesList, R.id.tvAedesCount1Row, R.id.imgAedesUnavailable1Row, R.plurals.aedes_area_label, R.id.tvAedes1Row, R.string.widget_aedes_unavailable));
        // Click target: first Zika cluster, else first Dengue cluster, else first Aedes cluster
        List<MosquitoCluster> zikaClusters;
        Integer zikaCount;
        if (data != null && (zikaClusters = data.getZikaClusters()) != null) {
            zikaCount = zikaClusters.size();
        }
        else {
            zikaCount = null;
        }
        // A null list and an empty list both fall through to the next kind. For example, with no
        // Zika clusters, 3 Dengue and 5 Aedes, the id of the first Dengue cluster is used.
        if (zikaCount != null && zikaCount.intValue() > 0) {
            if (data != null) {
                final List<MosquitoCluster> clusters = data.getZikaClusters();
                if (clusters != null) {
                    Intrinsics.checkNotNullParameter(clusters, "");
                    final MosquitoCluster cluster = clusters.isEmpty() ? null : clusters.get(0);
                    if (cluster != null) {
                        clusterId = cluster.getId();
                    }
                }
            }
        }
        else {
            List<MosquitoCluster> dengueClusters;
            Integer dengueCount;
            if (data != null && (dengueClusters = data.getDengueClusters()) != null) {
                dengueCount = dengueClusters.size();
            }
            else {
                dengueCount = null;
            }
            if (dengueCount != null && dengueCount.intValue() > 0) {
                if (data != null) {
                    final List<MosquitoCluster> clusters = data.getDengueClusters();
                    if (clusters != null) {
                        Intrinsics.checkNotNullParameter(clusters, "");
                        final MosquitoCluster cluster = clusters.isEmpty() ? null : clusters.get(0);
                        if (cluster != null) {
                            clusterId = cluster.getId();
                        }
                    }
                }
            }
            else {
                List<MosquitoCluster> aedesClusters;
                Integer aedesCount;
                if (data != null && (aedesClusters = data.getAedesClusters()) != null) {
                    aedesCount = aedesClusters.size();
                }
                else {
                    aedesCount = null;
                }
                // Aedes is the last fallback; if all three lists are null or empty, clusterId
                // stays null.
                if (aedesCount != null && aedesCount.intValue() > 0 && data != null) {
                    final List<MosquitoCluster> clusters = data.getAedesClusters();
                    if (clusters != null) {
                        Intrinsics.checkNotNullParameter(clusters, "");
                        final MosquitoCluster cluster = clusters.isEmpty() ? null : clusters.get(0);
                        if (cluster != null) {
                            clusterId = cluster.getId();
                        }
                    }
                }
            }
        }
        // The chosen id, possibly null, and the caller's tag are attached to the click on the
        // whole row.
        WidgetViewHelper.bindClickIntent(context, views, R.id.oneRow, clusterId, tag);
    }

    /**
     * A non-null list counts as available even when it is empty. The count view becomes visible
     * (0), the unavailable image becomes invisible (4), and the count text is the list size. For
     * example, an empty list shows "0" with the plural label for quantity 0.
     */
    private static void bindClusterCount(final Context context, final RemoteViews views, final BindData bindData) {
        if (bindData.clusters != null) {
            views.setViewVisibility(bindData.tvCountId, 0);
            views.setViewVisibility(bindData.imgUnavailableId, 4);
            final int size = bindData.clusters.size();
            views.setTextViewText(bindData.tvCountId, String.valueOf(size));
            // The plural form is chosen from the size, so 1 and 2 can pick different label
            // strings.
            views.setTextViewText(bindData.tvContentId, context.getResources().getQuantityString(bindData.numClusterId, size));
            return;
        }
        // A null list means no data for this kind: the count is made invisible, the unavailable
        // image is shown, and the label becomes the unavailable message.
        views.setViewVisibility(bindData.tvCountId, 4);
        views.setViewVisibility(bindData.imgUnavailableId, 0);
        views.setTextViewText(bindData.tvContentId, context.getResources().getString(bindData.dataUnavailableStringId));
    }

    /**
     * Bundles one kind's cluster list with the five resource ids that bindClusterCount needs. It
     * has value-style equality over all six fields.
     */
    public static final class BindData {
        final List<MosquitoCluster> clusters;

        final int dataUnavailableStringId;

        final int imgUnavailableId;

        final int numClusterId;

        final int tvContentId;

        final int tvCountId;

        public BindData(final List<MosquitoCluster> clusters, final int tvCountId, final int imgUnavailableId, final int numClusterId, final int tvContentId, final int dataUnavailableStringId) {
            this.clusters = clusters;
            this.tvCountId = tvCountId;
            this.imgUnavailableId = imgUnavailableId;
            this.numClusterId = numClusterId;
            this.tvContentId = tvContentId;
            this.dataUnavailableStringId = dataUnavailableStringId;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this != o) {
                if (o instanceof BindData) {
                    final BindData bindData = (BindData)o;
                    // Lists are compared by content through areEqual, so two bundles with equal
                    // lists and equal ids are equal even if the lists are different objects.
                    if (Intrinsics.areEqual(this.clusters, bindData.clusters) && this.tvCountId == bindData.tvCountId && this.imgUnavailableId == bindData.imgUnavailableId && this.numClusterId == bindData.numClusterId && this.tvContentId == bindData.tvContentId && this.dataUnavailableStringId == bindData.dataUnavailableStringId) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            final List<MosquitoCluster> clusters = this.clusters;
            int hashCode;
            if (clusters == null) {
                hashCode = 0;
            }
            else {
                hashCode = ((List)clusters).hashCode();
            }
            // A null list contributes 0. Each field is folded in with the multiplier 31 over the
            // same six fields that equals compares, so equal bundles hash alike.
            return ((((hashCode * 31 + Integer.hashCode(this.tvCountId)) * 31 + Integer.hashCode(this.imgUnavailableId)) * 31 + Integer.hashCode(this.numClusterId)) * 31 + Integer.hashCode(this.tvContentId)) * 31 + Integer.hashCode(this.dataUnavailableStringId);
        }

        @Override
        public final String toString() {
            final StringBuilder sb = new StringBuilder();
            sb.append("BindData(clusters=");
            sb.append(this.clusters);
            sb.append(", tvCountId=");
            sb.append(this.tvCountId);
            sb.append(", imgUnavailableId=");
            sb.append(this.imgUnavailableId);
            sb.append(", numClusterId=");
            sb.append(this.numClusterId);
            sb.append(", tvContentId=");
            sb.append(this.tvContentId);
            sb.append(", dataUnavailableStringId=");
            sb.append(this.dataUnavailableStringId);
            sb.append(')');
            return sb.toString();
        }
    }
}
