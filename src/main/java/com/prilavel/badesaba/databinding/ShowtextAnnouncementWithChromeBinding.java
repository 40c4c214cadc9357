/*
 * Gives typed access to the views of the showtext_announcement_with_chrome layout, whose top view
 * is a LinearLayout. Either inflate overload builds the view tree from that layout and passes its
 * root to bind. bind resolves each required child by id and calls the private constructor only
 * after every lookup succeeds. A binding is tied to the one tree it was built from, so a freshly
 * inflated tree needs its own inflate or bind call. The root is stored twice, as rootView and as
 * showtextAnnouncementLlRoot, and both point to the same object.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.prilavel.base.customwidget.button.MaterialButtonMedium;
import com.prilavel.base.customwidget.textview.FontIconTextView;
import com.prilavel.base.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

/**
 * Implements ViewBinding, so generic callers can reach the inflated tree through getRoot. All
 * public fields are final and set once in the constructor, and bind never passes a null view to
 * it.
 */
public final class ShowtextAnnouncementWithChromeBinding implements ViewBinding {
  /**
   * The same view that was given to bind, cast to LinearLayout. It is kept private and exposed
   * only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IranSansMediumTextView announcementRelatedNewsTagTv;

  @NonNull
  public final MaterialButtonMedium btnOpenBrowser;

  @NonNull
  public final IranSansRegularTextView countVisitor;

  @NonNull
  public final IranSansRegularTextView dateNews;

  /**
   * ic1 through ic9 are nine separate required ImageViews, looked up one after another in bind
   * from ic_1 to ic_9.
   */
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

  /**
   * A FrameLayout found under its own id, imageView2_fl. It is a separate lookup from the
   * imageView2 field above.
   */
  @NonNull
  public final FrameLayout imageView2Fl;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final FrameLayout imageView3Fl;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final IranSansRegularTextView iranSansRegularTextView;

  @NonNull
  public final ImageView itemNewsContentIvFirstShadowMode;

  /**
   * The first, second and third VideoMode fields are FontIconTextViews, not ImageViews. This
   * differs from the ShadowMode fields next to them, so each pair mixes the two view types.
   */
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

  /**
   * Filled from the id ll, the same way as every other looked-up field.
   */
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
   * This is not looked up by id. bind casts the root itself into it, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout showtextAnnouncementLlRoot;

  @NonNull
  public final LinearLayout showtextAnnouncementLlSecondBottom;

  @NonNull
  public final LinearLayout showtextAnnouncementRelatedNewsLl;

  /**
   * A RecyclerView that comes out of the binding with no adapter or layout manager set here. Any
   * such setup happens elsewhere.
   */
  @NonNull
  public final RecyclerView showtextAnnouncementRelatedNewsRv;

  @NonNull
  public final RelativeLayout showtextAnnouncementRlDatanews;

  @NonNull
  public final ZoomControls simpleZoomControl;

  @NonNull
  public final IranSansRegularTextView textView1;

  @NonNull
  public final IranSansRegularTextView textView2;

  @NonNull
  public final IranSansRegularTextView titleNewsTv;

  @NonNull
  public final LinearLayout webViewfl;

  @NonNull
  public final ProgressBar webviewCommentWaitPB;

  /**
   * Private, so bind is the only way to create an instance. It does no checks of its own and
   * relies on bind having resolved every argument.
   */
  private ShowtextAnnouncementWithChromeBinding(@NonNull LinearLayout rootView,
      @NonNull IranSansMediumTextView announcementRelatedNewsTagTv,
      @NonNull MaterialButtonMedium btnOpenBrowser, @NonNull IranSansRegularTextView countVisitor,
      @NonNull IranSansRegularTextView dateNews, @NonNull ImageView ic1, @NonNull ImageView ic2,
      @NonNull ImageView ic3, @NonNull ImageView ic4, @NonNull ImageView ic5,
      @NonNull ImageView ic6, @NonNull ImageView ic7, @NonNull ImageView ic8,
      @NonNull ImageView ic9, @NonNull ImageView imageView1, @NonNull ImageView imageView2,
      @NonNull FrameLayout imageView2Fl, @NonNull ImageView imageView3,
      @NonNull FrameLayout imageView3Fl, @NonNull ImageView imageView4,
      @NonNull IranSansRegularTextView iranSansRegularTextView,
      @NonNull ImageView itemNewsContentIvFirstShadowMode,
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
      @NonNull ZoomControls simpleZoomControl, @NonNull IranSansRegularTextView textView1,
      @NonNull IranSansRegularTextView textView2, @NonNull IranSansRegularTextView titleNewsTv,
      @NonNull LinearLayout webViewfl, @NonNull ProgressBar webviewCommentWaitPB) {
    // Plain field assignments in parameter order. A new view in the layout needs a matching
    // parameter, field and assignment here, plus a lookup in bind.
    this.rootView = rootView;
    this.announcementRelatedNewsTagTv = announcementRelatedNewsTagTv;
    this.btnOpenBrowser = btnOpenBrowser;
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
    this.imageView4 = imageView4;
    this.iranSansRegularTextView = iranSansRegularTextView;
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
    // Gets the same reference as rootView, because bind passes the cast root for both parameters.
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
    this.webviewCommentWaitPB = webviewCommentWaitPB;
  }

  /**
   * Returns the top LinearLayout stored at construction. An activity or fragment uses this view as
   * its content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent. The inflated tree is not attached to anything, so the
   * caller has to place getRoot somewhere itself.
   */
  @NonNull
  public static ShowtextAnnouncementWithChromeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as the parent means LayoutInflater has no parent to build layout params from.
    // The layout_* attributes on the XML root therefore do not take effect until the view is added
    // to a container.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced directly.
   * When attachToParent is false, parent is used only to build the root's layout params.
   */
  @NonNull
  public static ShowtextAnnouncementWithChromeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. With true, LayoutInflater would return the parent
    // rather than the new layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.showtext_announcement_with_chrome, parent, false);
    // Attaching by hand after inflation gives the same result as attachToRoot true, while keeping
    // root pointed at the inflated LinearLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child view surfaces here as the exception thrown by bind, after the view may
    // already have been added to parent.
    return bind(root);
  }

  /**
   * Can also bind a view that was inflated elsewhere, as long as it holds every id looked up below
   * and its root is a LinearLayout.
   */
  @NonNull
  public static ShowtextAnnouncementWithChromeBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one ends the lookup with its id.
    int id;
    // A labeled block is used as a single exit for failures. Each break jumps past the return to
    // the code after the block, and id still holds the lookup that failed.
    missingId: {
      // id is set before each lookup so the failure path can report exactly which view was
      // missing. Lookups run in field order, so if both dateNews and ic_5 were absent, the message
      // would name dateNews, because it is checked first.
      id = R.id.announcement_related_news_tag_tv;
      // ViewBindings.findChildViewById searches below rootView and returns null instead of
      // throwing when the id is absent. That null result is what triggers the break.
      IranSansMediumTextView announcementRelatedNewsTagTv = ViewBindings.findChildViewById(rootView, id);
      if (announcementRelatedNewsTagTv == null) {
        break missingId;
      }

      id = R.id.btn_open_browser;
      // The returned view is cast to the declared type at this assignment. If the layout held a
      // different view class under btn_open_browser, this would throw ClassCastException rather
      // than breaking out.
      MaterialButtonMedium btnOpenBrowser = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenBrowser == null) {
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

      // imageView2_fl is a separate id from imageView2, so both must be present for the binding to
      // succeed.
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

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.iranSansRegularTextView;
      IranSansRegularTextView iranSansRegularTextView = ViewBindings.findChildViewById(rootView, id);
      if (iranSansRegularTextView == null) {
        break missingId;
      }

      id = R.id.item_news_content_iv_first_shadow_mode;
      ImageView itemNewsContentIvFirstShadowMode = ViewBindings.findChildViewById(rootView, id);
      if (itemNewsContentIvFirstShadowMode == null) {
        break missingId;
      }

      id = R.id.item_news_content_iv_first_video_mode;
      // Expected as a FontIconTextView. Changing this view's class in the layout means changing
      // this local, the field and the constructor parameter together.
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

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // ll is looked up and checked like every other id here.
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

      // A missing ScrollView here fails the whole bind, just like any other view.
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

      // The root is cast rather than looked up, so id is not updated here. A root that is not a
      // LinearLayout throws ClassCastException at this point, which the labeled block does not
      // catch. That only happens if every lookup before it succeeded.
      LinearLayout showtextAnnouncementLlRoot = (LinearLayout) rootView;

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

      // The related-news list is required, even though a layout could leave it empty at runtime.
      // Its absence from the XML still fails bind.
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

      // The ZoomControls widget is resolved by id like the other views. A view with the same id
      // but a different class would fail the cast here.
      id = R.id.simpleZoomControl;
      ZoomControls simpleZoomControl = ViewBindings.findChildViewById(rootView, id);
      if (simpleZoomControl == null) {
        break missingId;
      }

      id = R.id.textView1;
      IranSansRegularTextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      IranSansRegularTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.title_news_tv;
      IranSansRegularTextView titleNewsTv = ViewBindings.findChildViewById(rootView, id);
      if (titleNewsTv == null) {
        break missingId;
      }

      id = R.id.webViewfl;
      LinearLayout webViewfl = ViewBindings.findChildViewById(rootView, id);
      if (webViewfl == null) {
        break missingId;
      }

      // This is the last lookup, so the return below is reached only when every id has resolved to
      // a non-null view.
      id = R.id.webview_comment_wait_pB;
      ProgressBar webviewCommentWaitPB = ViewBindings.findChildViewById(rootView, id);
      if (webviewCommentWaitPB == null) {
        break missingId;
      }

      // The cast root is passed twice, once as rootView and once as showtextAnnouncementLlRoot, in
      // the constructor's parameter order.
      return new ShowtextAnnouncementWithChromeBinding((LinearLayout) rootView,
          announcementRelatedNewsTagTv, btnOpenBrowser, countVisitor, dateNews, ic1, ic2, ic3, ic4,
          ic5, ic6, ic7, ic8, ic9, imageView1, imageView2, imageView2Fl, imageView3, imageView3Fl,
          imageView4, iranSansRegularTextView, itemNewsContentIvFirstShadowMode,
          itemNewsContentIvFirstVideoMode, itemNewsContentIvSecondShadowMode,
          itemNewsContentIvSecondVideoMode, itemNewsContentIvThirdShadowMode,
          itemNewsContentIvThirdVideoMode, itemNewsFrameShowPhoto, itemNewsPbShowPhoto, linearLayout,
          ll, loading2, loading3, pillIn, pollTagTv, scroll, showtextAnnouncementLlFirstBottom,
          showtextAnnouncementLlParentMainContent, showtextAnnouncementLlRoot,
          showtextAnnouncementLlSecondBottom, showtextAnnouncementRelatedNewsLl,
          showtextAnnouncementRelatedNewsRv, showtextAnnouncementRlDatanews, simpleZoomControl,
          textView1, textView2, titleNewsTv, webViewfl, webviewCommentWaitPB);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, for example a missing ll gives a name ending in id/ll. An id
    // unknown to these resources would raise Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so any caller of bind or inflate either gets a binding
    // with every view resolved or gets this exception naming the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
