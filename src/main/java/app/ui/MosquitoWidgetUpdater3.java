/*
 * Fills a two-row mosquito widget's RemoteViews from WidgetMosquitoData, which may be null. It
 * binds the address line through the WidgetViewHelper base class and builds one BindData per
 * disease row (dengue, Aedes, Zika), which bindClusterRow renders as either counts or an
 * unavailable state. It then picks one cluster id for the click link and writes the last-updated
 * label. Each call overwrites every view it touches, so a fresh bind replaces earlier content.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.RemoteViews;

import java.util.List;

import sg.gov.brametro.R;
import sg.gov.brametro.entity.MosquitoCluster;
import sg.gov.brametro.entity.WidgetMosquitoData;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.common.internal.Preconditions;

public final class MosquitoWidgetUpdater3 extends WidgetViewHelper {
  /**
   * context, views and group must be non-null, while data may be null. A null data puts every row
   * into its unavailable state and makes the click link fall back to the generic one.
   */
  public static void bindMosquitoWidget(
      Context context, RemoteViews views, WidgetMosquitoData data, String group) {
    Preconditions.checkNotNull(context, "");
    Preconditions.checkNotNull(views, "");
    Preconditions.checkNotNull(group, "");
    views.setViewVisibility(R.id.rlLocationUnavailable2Rows, View.GONE);
    WidgetViewHelper.bindAddressLine(context, views, R.id.tvMos2RowAddress, data);
    // A null list means the data is unavailable, while an empty list still counts as data and
    // shows a count of 0.
    bindClusterRow(
        context,
        views,
        new BindData(
            data != null ? data.getDengueClusters() : null,
            R.id.tvCount1,
            R.plurals.dengue_cluster_label,
            R.id.tvContent1,
            R.id.indicator1,
            R.drawable.ic_widget_dengue,
            R.string.widget_dengue_unavailable_short));
    bindClusterRow(
        context,
        views,
        new BindData(
            data != null ? data.getAedesClusters() : null,
            R.id.tvCount2,
            R.plurals.aedes_area_count_label,
            R.id.tvContent2,
            R.id.indicator2,
            R.drawable.ic_widget_aedes,
            R.string.widget_aedes_unavailable_short));
    bindClusterRow(
        context,
        views,
        new BindData(
            data != null ? data.getZikaClusters() : null,
            R.id.tvCount3,
            R.plurals.zika_cluster_label,
            R.id.tvContent3,
            R.id.indicator3,
            R.drawable.ic_widget_zika,
            R.string.widget_zika_unavailable_short));
    // Links the widget to the first cluster, preferring Zika, then dengue, then Aedes.
    List<MosquitoCluster> list = data != null ? data.getZikaClusters() : null;
    // This holds the boxed size, or null when the list itself is missing, so the check below
    // treats both missing and empty lists as having no candidate.
    Number number = list != null ? list.size() : null;
    String clusterId = null;
    // A list that is present but empty moves the choice on to the next type. For example, with no
    // Zika clusters and dengue [c1, c2], clusterId becomes c1's id. If all three are missing or
    // empty, clusterId stays null.
    if (number != null && number.intValue() > 0) {
      if (data != null) {
        List<MosquitoCluster> name = data.getZikaClusters();
        if (name != null) {
          Preconditions.checkNotNull(name, "");
          MosquitoCluster cluster = (MosquitoCluster) (name.isEmpty() ? null : name.get(0));
          if (cluster != null) {
            clusterId = cluster.getId();
          }
        }
      }
    } else {
      list = data != null ? data.getDengueClusters() : null;
      number = list != null ? list.size() : null;
      if (number != null && number.intValue() > 0) {
        if (data != null) {
          List<MosquitoCluster> name = data.getDengueClusters();
          if (name != null) {
            Preconditions.checkNotNull(name, "");
            MosquitoCluster cluster = (MosquitoCluster) (name.isEmpty() ? null : name.get(0));
            if (cluster != null) {
              clusterId = cluster.getId();
            }
          }
        }
      } else {
        list = data != null ? data.getAedesClusters() : null;
        // When the Aedes list is null, number keeps its value from the dengue check, which is null
        // or 0 at this point, so the test below still fails.
        if (list != null) {
          number = list.size();
        }
        if (number != null && number.intValue() > 0 && data != null) {
          List<MosquitoCluster> id = data.getAedesClusters();
          if (id != null) {
            Preconditions.checkNotNull(id, "");
            MosquitoCluster cluster = (MosquitoCluster) (id.isEmpty() ? null : id.get(0));
            if (cluster != null) {
              clusterId = cluster.getId();
            }
          }
        }
      }
    }
    // A null clusterId makes the helper bind the level-1 link on R.id.root instead of the level-3
    // link on R.id.twoRows.
    WidgetViewHelper.bindClickIntent(context, views, R.id.twoRows, clusterId, group);
    String validFrom = data != null ? data.getValidFrom() : null;
    // If data or its validFrom is missing, the label is built from the current time instead.
    if (validFrom == null) {
      DateTimeUtils dateTimeUtils = DateTimeUtils.INSTANCE;
      validFrom = DateTimeUtils.toDateString(System.currentTimeMillis());
    }
    Resources resources = context.getResources();
    DateTimeUtils dateTimeUtils = DateTimeUtils.INSTANCE;
    // The date string passes through DateTimeUtils.formatDateString with a day-month pattern and a
    // quoted 'Today' literal, and is then inserted into the mosquito_updated string.
    views.setTextViewText(
        R.id.tvLastUpdate,
        resources.getString(
            R.string.mosquito_updated,
            DateTimeUtils.formatDateString(validFrom, "dd MMM", "'Today'")));
  }

  /**
   * A non-null list shows the count and the row's own indicator, and picks the quantity string by
   * size (a size of 1 takes the singular form in English). A null list hides the count and shows
   * the unavailable text with the shared ic_unavailable_dark icon.
   */
  private static void bindClusterRow(
      Context context, RemoteViews views, BindData bindData) {
    if (bindData.clusters != null) {
      views.setViewVisibility(bindData.tvCountId, View.VISIBLE);
      int size = bindData.clusters.size();
      views.setTextViewText(bindData.tvCountId, String.valueOf(size));
      views.setTextViewText(
          bindData.tvContentId,
          context.getResources().getQuantityString(bindData.numClusterId, size));
      views.setImageViewResource(bindData.imgIndicatorId, bindData.indicatorId);
      return;
    }
    views.setViewVisibility(bindData.tvCountId, View.GONE);
    views.setTextViewText(
        bindData.tvContentId,
        context.getResources().getString(bindData.dataUnavailableStringId));
    views.setImageViewResource(bindData.imgIndicatorId, R.drawable.ic_unavailable_dark);
  }

  /**
   * This is an immutable description of one widget row: its cluster list plus the view and
   * resource ids used to render it. equals and hashCode cover all seven fields.
   */
  public static final class BindData {
    /**
     * A null value marks the data as unavailable; an empty list means there are zero clusters.
     */
    final List<sg.gov.brametro.entity.MosquitoCluster> clusters;

    final int tvCountId;

    /**
     * This is the plurals resource chosen by list size for the content text.
     */
    final int numClusterId;

    final int tvContentId;

    /**
     * This is the ImageView id, while indicatorId is the drawable placed in it when data is
     * present.
     */
    final int imgIndicatorId;

    final int indicatorId;

    /**
     * This string resource is shown in the content view when clusters is null.
     */
    final int dataUnavailableStringId;

    public BindData(
        List<sg.gov.brametro.entity.MosquitoCluster> clusters, int tvCountId, int numClusterId, int tvContentId,
        int imgIndicatorId, int indicatorId, int dataUnavailableStringId) {
      this.clusters = clusters;
      this.tvCountId = tvCountId;
      this.numClusterId = numClusterId;
      this.tvContentId = tvContentId;
      this.imgIndicatorId = imgIndicatorId;
      this.indicatorId = indicatorId;
      this.dataUnavailableStringId = dataUnavailableStringId;
    }

    @Override
    public final boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof BindData)) {
        return false;
      }
      BindData name = (BindData) o;
      // Intrinsics.areEqual is null-safe, so two null lists count as equal.
      if (!Intrinsics.areEqual(this.clusters, name.clusters)) {
        return false;
      }
      if (this.tvCountId != name.tvCountId) {
        return false;
      }
      if (this.numClusterId != name.numClusterId) {
        return false;
      }
      if (this.tvContentId != name.tvContentId) {
        return false;
      }
      if (this.imgIndicatorId != name.imgIndicatorId) {
        return false;
      }
      if (this.indicatorId != name.indicatorId) {
        return false;
      }
      return this.dataUnavailableStringId == name.dataUnavailableStringId;
    }

    @Override
    public final int hashCode() {
      List<sg.gov.brametro.entity.MosquitoCluster> list = this.clusters;
      // The fields fold left to right as h*31 + next, with a null list contributing 0, which keeps
      // the hash consistent with equals.
      return ((((((list == null ? 0 : list.hashCode()) * 31 + Integer.hashCode(this.tvCountId)) * 31
                                      + Integer.hashCode(this.numClusterId))
                                  * 31
                              + Integer.hashCode(this.tvContentId))
                          * 31
                      + Integer.hashCode(this.imgIndicatorId))
                  * 31
              + Integer.hashCode(this.indicatorId))
          * 31 + Integer.hashCode(this.dataUnavailableStringId);
    }

    @Override
    public final String toString() {
      return new StringBuilder()
          .append("BindData(clusters=")
          .append(this.clusters)
          .append(", tvCountId=")
          .append(this.tvCountId)
          .append(", numClusterId=")
          .append(this.numClusterId)
          .append(", tvContentId=")
          .append(this.tvContentId)
          .append(", imgIndicatorId=")
          .append(this.imgIndicatorId)
          .append(", indicatorId=")
          .append(this.indicatorId)
          .append(", dataUnavailableStringId=")
          .append(this.dataUnavailableStringId)
          .append(')')
          .toString();
    }
  }
}
