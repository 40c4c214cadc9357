/*
 * Holds typed references to the views of the showtext_announcement layout so callers can reach
 * them without their own id lookups. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or pass an already inflated tree straight to bind. bind
 * looks up each required view by resource id under the root and stops at the first one that is
 * absent, throwing with that id's resource name. Only when every lookup succeeds does it call the
 * private constructor, which stores each reference in a final field; the root itself must be a
 * LinearLayout and is what getRoot returns.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.ZoomControls;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.FontIconTextView;
import com.prilavel.base.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

/**
 * Instances come only from bind, since the constructor is private, so any instance that exists has
 * every one of its views present; all fields are final and keep the same view for the life of the
 * binding.
 */
public final class ShowtextAnnouncementBinding implements ViewBinding {
  /**
   * The inflated or bound layout root; it is the same object as showtextAnnouncementLlRoot,
   * because bind passes the root cast to LinearLayout for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IranSansMediumTextView announcementRelatedNewsTagTv;

  @NonNull
  public final IranSansRegularTextView countVisitor;

  @NonNull
  public final IranSansRegularTextView dateNews;

  @NonNull
  public final ImageView ic1;

  @NonNull
  public final ImageView ic2;

  @NonNull
  public final ImageView ic3;

  @NonNull
  public final ImageView ic4;

  @NonNull
  public final ImageView ic5;

  @NonNull
  public final ImageView ic6;

  @NonNull
  public final ImageView ic7;

  @NonNull
  public final ImageView ic8;

  @NonNull
  public final ImageView ic9;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final FrameLayout imageView2Fl;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final FrameLayout imageView3Fl;

  @NonNull
  public final ImageView itemNewsContentIvFirstShadowMode;

  @NonNull
  public final FontIconTextView itemNewsContentIvFirstVideoMode;

  @NonNull
  public final ImageView itemNewsContentIvSecondShadowMode;

  @NonNull
  public final FontIconTextView itemNewsContentIvSecondVideoMode;

  @NonNull
  public final ImageView itemNewsContentIvThirdShadowMode;

  @NonNull
  public final FontIconTextView itemNewsContentIvThirdVideoMode;

  @NonNull
  public final FrameLayout itemNewsFrameShowPhoto;

  @NonNull
  public final ProgressBar itemNewsPbShowPhoto;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ProgressBar loading2;

  @NonNull
  public final ProgressBar loading3;

  @NonNull
  public final LinearLayout pillIn;

  @NonNull
  public final IranSansMediumTextView pollTagTv;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final LinearLayout showtextAnnouncementLlFirstBottom;

  @NonNull
  public final LinearLayout showtextAnnouncementLlParentMainContent;

  /**
   * Unlike the other view fields, this is not found by id among the children; bind takes the root
   * view itself for it.
   */
  @NonNull
  public final LinearLayout showtextAnnouncementLlRoot;

  @NonNull
  public final LinearLayout showtextAnnouncementLlSecondBottom;

  @NonNull
  public final LinearLayout showtextAnnouncementRelatedNewsLl;

  /**
   * Only the view reference is bound here; no adapter or layout manager is attached, so the caller
   * has to supply both before the list shows anything.
   */
  @NonNull
  public final RecyclerView showtextAnnouncementRelatedNewsRv;

  @NonNull
  public final RelativeLayout showtextAnnouncementRlDatanews;

  @NonNull
  public final ZoomControls simpleZoomControl;

  @NonNull
  public final IranSansLightTextView textView1;

  @NonNull
  public final IranSansLightTextView textView2;

  @NonNull
  public final IranSansRegularTextView titleNewsTv;

  @NonNull
  public final FrameLayout webViewfl;

  /**
   * Bound as a plain reference; no settings, client or content are applied to it in this class.
   */
  @NonNull
  public final WebView webviewCommentContentWv;

  @NonNull
  public final ProgressBar webviewCommentWaitPB;

  /**
   * Takes one argument per field in the same order as the field declarations, and bind must pass
   * them in exactly that order; many parameters share a type, for example the many ImageView ones,
   * so a swapped pair would still compile but bind the wrong view to a field.
   */
  private ShowtextAnnouncementBinding(@NonNull LinearLayout rootView,
      @NonNull IranSansMediumTextView announcementRelatedNewsTagTv,
      @NonNull IranSansRegularTextView countVisitor, @NonNull IranSansRegularTextView dateNews,
      @NonNull ImageView ic1, @NonNull ImageView ic2, @NonNull ImageView ic3,
      @NonNull ImageView ic4, @NonNull ImageView ic5, @NonNull ImageView ic6,
      @NonNull ImageView ic7, @NonNull ImageView ic8, @NonNull ImageView ic9,
      @NonNull ImageView imageView1, @NonNull ImageView imageView2,
      @NonNull FrameLayout imageView2Fl, @NonNull ImageView imageView3,
      @NonNull FrameLayout imageView3Fl, @NonNull ImageView itemNewsContentIvFirstShadowMode,
      @NonNull FontIconTextView itemNewsContentIvFirstVideoMode,
      @NonNull ImageView itemNewsContentIvSecondShadowMode,
      @NonNull FontIconTextView itemNewsContentIvSecondVideoMode,
      @NonNull ImageView itemNewsContentIvThirdShadowMode,
      @NonNull FontIconTextView itemNewsContentIvThirdVideoMode,
      @NonNull FrameLayout itemNewsFrameShowPhoto, @NonNull ProgressBar itemNewsPbShowPhoto,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout ll, @NonNull ProgressBar loading2,
      @NonNull ProgressBar loading3, @NonNull LinearLayout pillIn,
      @NonNull IranSansMediumTextView pollTagTv, @NonNull ScrollView scroll,
      @NonNull LinearLayout showtextAnnouncementLlFirstBottom,
      @NonNull LinearLayout showtextAnnouncementLlParentMainContent,
      @NonNull LinearLayout showtextAnnouncementLlRoot,
      @NonNull LinearLayout showtextAnnouncementLlSecondBottom,
      @NonNull LinearLayout showtextAnnouncementRelatedNewsLl,
      @NonNull RecyclerView showtextAnnouncementRelatedNewsRv,
      @NonNull RelativeLayout showtextAnnouncementRlDatanews,
      @NonNull ZoomControls simpleZoomControl, @NonNull IranSansLightTextView textView1,
      @NonNull IranSansLightTextView textView2, @NonNull IranSansRegularTextView titleNewsTv,
      @NonNull FrameLayout webViewfl, @NonNull WebView webviewCommentContentWv,
      @NonNull ProgressBar webviewCommentWaitPB) {
    // Stores the root separately from the child views so getRoot can return it without another
    // lookup.
    this.rootView = rootView;
    this.announcementRelatedNewsTagTv = announcementRelatedNewsTagTv;
    this.countVisitor = countVisitor;
    this.dateNews = dateNews;
    this.ic1 = ic1;
    this.ic2 = ic2;
    this.ic3 = ic3;
    this.ic4 = ic4;
    this.ic5 = ic5;
    this.ic6 = ic6;
    this.ic7 = ic7;
    this.ic8 = ic8;
    this.ic9 = ic9;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView2Fl = imageView2Fl;
    this.imageView3 = imageView3;
    this.imageView3Fl = imageView3Fl;
    this.itemNewsContentIvFirstShadowMode = itemNewsContentIvFirstShadowMode;
    this.itemNewsContentIvFirstVideoMode = itemNewsContentIvFirstVideoMode;
    this.itemNewsContentIvSecondShadowMode = itemNewsContentIvSecondShadowMode;
    this.itemNewsContentIvSecondVideoMode = itemNewsContentIvSecondVideoMode;
    this.itemNewsContentIvThirdShadowMode = itemNewsContentIvThirdShadowMode;
    this.itemNewsContentIvThirdVideoMode = itemNewsContentIvThirdVideoMode;
    this.itemNewsFrameShowPhoto = itemNewsFrameShowPhoto;
    this.itemNewsPbShowPhoto = itemNewsPbShowPhoto;
    this.linearLayout = linearLayout;
    this.ll = ll;
    this.loading2 = loading2;
    this.loading3 = loading3;
    this.pillIn = pillIn;
    this.pollTagTv = pollTagTv;
    this.scroll = scroll;
    this.showtextAnnouncementLlFirstBottom = showtextAnnouncementLlFirstBottom;
    this.showtextAnnouncementLlParentMainContent = showtextAnnouncementLlParentMainContent;
    this.showtextAnnouncementLlRoot = showtextAnnouncementLlRoot;
    this.showtextAnnouncementLlSecondBottom = showtextAnnouncementLlSecondBottom;
    this.showtextAnnouncementRelatedNewsLl = showtextAnnouncementRelatedNewsLl;
    this.showtextAnnouncementRelatedNewsRv = showtextAnnouncementRelatedNewsRv;
    this.showtextAnnouncementRlDatanews = showtextAnnouncementRlDatanews;
    this.simpleZoomControl = simpleZoomControl;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.titleNewsTv = titleNewsTv;
    this.webViewfl = webViewfl;
    this.webviewCommentContentWv = webviewCommentContentWv;
    this.webviewCommentWaitPB = webviewCommentWaitPB;
  }

  /**
   * Satisfies ViewBinding by returning the stored root with its concrete LinearLayout type, so
   * callers can use LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a standalone view: it passes a null parent and false, so the layout is
   * inflated without a parent and nothing is attached.
   */
  @NonNull
  public static ShowtextAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it directly.
   */
  @NonNull
  public static ShowtextAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent fixed to false even when the caller asked to attach; passing
    // the parent still lets the inflater build layout params for that parent type, and attaching
    // is done separately below so the root returned here is always the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.showtext_announcement, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if a required view is missing the root has already been
      // added to the parent when bind throws.
      parent.addView(root);
    }
    // Both inflate paths converge here, so the missing-view check in bind applies to inflated
    // layouts as well.
    return bind(root);
  }

  /**
   * Builds a binding from an existing view tree; it is the only place instances are created, and
   * it either returns a fully populated binding or throws.
   */
  @NonNull
  public static ShowtextAnnouncementBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; each step assigns it before searching, so after a
    // break it names exactly the view that was not found.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path after it with a
    // single break, instead of nesting every following lookup inside the previous one's success
    // branch.
    missingId: {
      id = R.id.announcement_related_news_tag_tv;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when the id is absent; the result is assigned to the declared widget type
      // without a checked cast here.
      IranSansMediumTextView announcementRelatedNewsTagTv = ViewBindings.findChildViewById(rootView, id);
      if (announcementRelatedNewsTagTv == null) {
        // Leaves the block at the first missing view; later lookups are not attempted, so if both
        // dateNews and ic_4 were absent only dateNews would be reported.
        break missingId;
      }

      id = R.id.countVisitor;
      IranSansRegularTextView countVisitor = ViewBindings.findChildViewById(rootView, id);
      if (countVisitor == null) {
        break missingId;
      }

      id = R.id.dateNews;
      IranSansRegularTextView dateNews = ViewBindings.findChildViewById(rootView, id);
      if (dateNews == null) {
        break missingId;
      }

      id = R.id.ic_1;
      ImageView ic1 = ViewBindings.findChildViewById(rootView, id);
      if (ic1 == null) {
        break missingId;
      }

      id = R.id.ic_2;
      ImageView ic2 = ViewBindings.findChildViewById(rootView, id);
      if (ic2 == null) {
        break missingId;
      }

      id = R.id.ic_3;
      ImageView ic3 = ViewBindings.findChildViewById(rootView, id);
      if (ic3 == null) {
        break missingId;
      }

      id = R.id.ic_4;
      ImageView ic4 = ViewBindings.findChildViewById(rootView, id);
      if (ic4 == null) {
        break missingId;
      }

      id = R.id.ic_5;
      ImageView ic5 = ViewBindings.findChildViewById(rootView, id);
      if (ic5 == null) {
        break missingId;
      }

      id = R.id.ic_6;
      ImageView ic6 = ViewBindings.findChildViewById(rootView, id);
      if (ic6 == null) {
        break missingId;
      }

      id = R.id.ic_7;
      ImageView ic7 = ViewBindings.findChildViewById(rootView, id);
      if (ic7 == null) {
        break missingId;
      }

      id = R.id.ic_8;
      ImageView ic8 = ViewBindings.findChildViewById(rootView, id);
      if (ic8 == null) {
        break missingId;
      }

      id = R.id.ic_9;
      ImageView ic9 = ViewBindings.findChildViewById(rootView, id);
      if (ic9 == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView2_fl;
      FrameLayout imageView2Fl = ViewBindings.findChildViewById(rootView, id);
      if (imageView2Fl == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView3_fl;
      FrameLayout imageView3Fl = ViewBindings.findChildViewById(rootView, id);
      if (imageView3Fl == null) {
        break missingId;
      }

      id = R.id.item_news_content_iv_first_shadow_mode;
      ImageView itemNewsContentIvFirstShadowMode = ViewBindings.findChildViewById(rootView, id);
      if (itemNewsContentIvFirstShadowMode == null) {
        break missingId;
      }

      id = R.id.item_news_content_iv_first_video_mode;
      FontIconTextView itemNewsContentIvFirstVideoMode = ViewBindings.findChildViewById(rootView, id);
      if (itemNewsContentIvFirstVideoMode == null) {
        break missingId;
      }

      id = R.id.item_news_content_iv_second_shadow_mode;
      ImageView itemNewsContentIvSecondShadowMode = ViewBindings.findChildViewById(rootView, id);
      if (itemNewsContentIvSecondShadowMode == null) {
        break missingId;
      }

      id = R.id.item_news_content_iv_second_video_mode;
      FontIconTextView itemNewsContentIvSecondVideoMode = ViewBindings.findChildViewById(rootView, id);
      if (itemNewsContentIvSecondVideoMode == null) {
        break missingId;
      }

      id = R.id.item_news_content_iv_third_shadow_mode;
      ImageView itemNewsContentIvThirdShadowMode = ViewBindings.findChildViewById(rootView, id);
      if (itemNewsContentIvThirdShadowMode == null) {
        break missingId;
      }

      id = R.id.item_news_content_iv_third_video_mode;
      FontIconTextView itemNewsContentIvThirdVideoMode = ViewBindings.findChildViewById(rootView, id);
      if (itemNewsContentIvThirdVideoMode == null) {
        break missingId;
      }

      id = R.id.item_news_frame_show_photo;
      FrameLayout itemNewsFrameShowPhoto = ViewBindings.findChildViewById(rootView, id);
      if (itemNewsFrameShowPhoto == null) {
        break missingId;
      }

      id = R.id.item_news_pb_show_photo;
      ProgressBar itemNewsPbShowPhoto = ViewBindings.findChildViewById(rootView, id);
      if (itemNewsPbShowPhoto == null) {
        break missingId;
      }

      // Lookups run in a fixed order; the order only decides which missing id is reported first,
      // not the resulting field values.
      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.loading2;
      ProgressBar loading2 = ViewBindings.findChildViewById(rootView, id);
      if (loading2 == null) {
        break missingId;
      }

      id = R.id.loading3;
      ProgressBar loading3 = ViewBindings.findChildViewById(rootView, id);
      if (loading3 == null) {
        break missingId;
      }

      id = R.id.pill_in;
      LinearLayout pillIn = ViewBindings.findChildViewById(rootView, id);
      if (pillIn == null) {
        break missingId;
      }

      id = R.id.poll_tag_tv;
      IranSansMediumTextView pollTagTv = ViewBindings.findChildViewById(rootView, id);
      if (pollTagTv == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.showtext_announcement_ll_first_bottom;
      LinearLayout showtextAnnouncementLlFirstBottom = ViewBindings.findChildViewById(rootView, id);
      if (showtextAnnouncementLlFirstBottom == null) {
        break missingId;
      }

      id = R.id.showtext_announcement_ll_parent_main_content;
      LinearLayout showtextAnnouncementLlParentMainContent = ViewBindings.findChildViewById(rootView, id);
      if (showtextAnnouncementLlParentMainContent == null) {
        break missingId;
      }

      // The root is used directly because findChildViewById would not match the root's own id;
      // this cast throws ClassCastException if the supplied view is not a LinearLayout, and it
      // happens after the earlier lookups have already succeeded.
      LinearLayout showtextAnnouncementLlRoot = (LinearLayout) rootView;

      // Lookups continue after the root cast with the same pattern, assigning id first so a
      // failure here still reports the correct name.
      id = R.id.showtext_announcement_ll_second_bottom;
      LinearLayout showtextAnnouncementLlSecondBottom = ViewBindings.findChildViewById(rootView, id);
      if (showtextAnnouncementLlSecondBottom == null) {
        break missingId;
      }

      id = R.id.showtext_announcement_related_news_ll;
      LinearLayout showtextAnnouncementRelatedNewsLl = ViewBindings.findChildViewById(rootView, id);
      if (showtextAnnouncementRelatedNewsLl == null) {
        break missingId;
      }

      id = R.id.showtext_announcement_related_news_rv;
      RecyclerView showtextAnnouncementRelatedNewsRv = ViewBindings.findChildViewById(rootView, id);
      if (showtextAnnouncementRelatedNewsRv == null) {
        break missingId;
      }

      id = R.id.showtext_announcement_rl_datanews;
      RelativeLayout showtextAnnouncementRlDatanews = ViewBindings.findChildViewById(rootView, id);
      if (showtextAnnouncementRlDatanews == null) {
        break missingId;
      }

      id = R.id.simpleZoomControl;
      ZoomControls simpleZoomControl = ViewBindings.findChildViewById(rootView, id);
      if (simpleZoomControl == null) {
        break missingId;
      }

      id = R.id.textView1;
      IranSansLightTextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      IranSansLightTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.title_news_tv;
      IranSansRegularTextView titleNewsTv = ViewBindings.findChildViewById(rootView, id);
      if (titleNewsTv == null) {
        break missingId;
      }

      id = R.id.webViewfl;
      FrameLayout webViewfl = ViewBindings.findChildViewById(rootView, id);
      if (webViewfl == null) {
        break missingId;
      }

      id = R.id.webview_comment_content_wv;
      WebView webviewCommentContentWv = ViewBindings.findChildViewById(rootView, id);
      if (webviewCommentContentWv == null) {
        break missingId;
      }

      // Last required lookup; reaching the line after its check means every view was found.
      id = R.id.webview_comment_wait_pB;
      ProgressBar webviewCommentWaitPB = ViewBindings.findChildViewById(rootView, id);
      if (webviewCommentWaitPB == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, giving the same object as
      // showtextAnnouncementLlRoot, so getRoot and that field always refer to one view.
      return new ShowtextAnnouncementBinding((LinearLayout) rootView,
          announcementRelatedNewsTagTv, countVisitor, dateNews, ic1, ic2, ic3, ic4, ic5, ic6, ic7,
          ic8, ic9, imageView1, imageView2, imageView2Fl, imageView3, imageView3Fl,
          itemNewsContentIvFirstShadowMode, itemNewsContentIvFirstVideoMode,
          itemNewsContentIvSecondShadowMode, itemNewsContentIvSecondVideoMode,
          itemNewsContentIvThirdShadowMode, itemNewsContentIvThirdVideoMode,
          itemNewsFrameShowPhoto, itemNewsPbShowPhoto, linearLayout, ll, loading2, loading3,
          pillIn, pollTagTv, scroll, showtextAnnouncementLlFirstBottom,
          showtextAnnouncementLlParentMainContent, showtextAnnouncementLlRoot,
          showtextAnnouncementLlSecondBottom, showtextAnnouncementRelatedNewsLl,
          showtextAnnouncementRelatedNewsRv, showtextAnnouncementRlDatanews, simpleZoomControl,
          textView1, textView2, titleNewsTv, webViewfl, webviewCommentContentWv,
          webviewCommentWaitPB);
    }
    // Reached only through a break, with id still holding the failed lookup's id; getResourceName
    // turns it into the full package:type/entry name, so a missing dateNews gives a message ending
    // in id/dateNews rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException carrying the resolved name; no binding is
    // returned in this case, so callers never receive a partly filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
