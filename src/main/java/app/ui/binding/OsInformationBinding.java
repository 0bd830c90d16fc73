/*
 * Binds the views of the fragment_o_s_information layout to typed, final fields, so callers reach
 * each view without repeated lookups. inflate builds the view tree from the layout resource,
 * optionally attaches it to a parent, and hands the root to bind. bind looks up every required
 * child by resource id in a fixed order and, once all are found, passes them to the private
 * constructor. The first id with no matching view stops the lookups and ends in a
 * NullPointerException naming that resource. The root must itself be a ScrollView, since it is
 * cast to that type and stored in both rootView and scrollView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.SoftwareUpdate.AppsUpdate.SystemAppsUpdate.R;

import androidx.viewbinding.ViewBindings;

/**
 * fragment_o_s_information レイアウトのビューバインディング。
 */
public final class OsInformationBinding {
   /**
    * Top of the bound view tree, returned by getRootView. It holds the same object as the public
    * scrollView field, because bind casts the one root for both.
    */
   @NonNull
   private final ScrollView rootView;

   /**
    * Every public field below is final and assigned once by the constructor, so any holder of the
    * binding can read them but never replace one. Each is marked non-null because bind refuses to
    * build an instance unless every lookup succeeded.
    */
   @NonNull
   public final AppCompatTextView apiLevel;

   @NonNull
   public final AppCompatTextView baseBand;

   @NonNull
   public final AppCompatTextView baseBandTitle;

   @NonNull
   public final AppCompatTextView bootLoader;

   @NonNull
   public final AppCompatTextView bootLoaderTitle;

   @NonNull
   public final AppCompatTextView buildId;

   @NonNull
   public final AppCompatTextView buildIdTitle;

   @NonNull
   public final AppCompatTextView buildNumber;

   @NonNull
   public final AppCompatTextView buildNumberTitle;

   @NonNull
   public final AppCompatTextView buildTime;

   @NonNull
   public final AppCompatTextView buildTimeTitle;

   @NonNull
   public final AppCompatTextView kernelArchitecture;

   @NonNull
   public final AppCompatTextView kernelArchitectureTitle;

   @NonNull
   public final AppCompatTextView kernelName;

   @NonNull
   public final AppCompatTextView kernelNameTitle;

   @NonNull
   public final AppCompatTextView language;

   @NonNull
   public final AppCompatTextView languageTitle;

   /**
    * The only ProgressBar in the binding. Its lookup in bind casts to ProgressBar rather than
    * AppCompatTextView, so changing this view's class in the layout requires changing this field
    * and that cast together.
    */
   @NonNull
   public final ProgressBar loadingProgressBar;

   @NonNull
   public final AppCompatTextView openGles;

   @NonNull
   public final AppCompatTextView openGlesTitle;

   /**
    * ConstraintLayout fields like this one go through the same required lookup as the text views.
    * Each layout id must therefore exist in the tree, even if no code reads the field, or bind
    * throws.
    */
   @NonNull
   public final ConstraintLayout osApiLevelLayout;

   @NonNull
   public final AppCompatTextView osApiLevelTitle;

   @NonNull
   public final ConstraintLayout osBaseBandLayout;

   @NonNull
   public final ConstraintLayout osBootLoaderLayout;

   @NonNull
   public final ConstraintLayout osBuildIdLayout;

   @NonNull
   public final ConstraintLayout osBuildNumberLayout;

   @NonNull
   public final ConstraintLayout osBuildTimeLayout;

   /**
    * Looked up as a CardView. As with every other child, a view with the right id but a different
    * class fails in bind with a ClassCastException rather than the missing-id exception.
    */
   @NonNull
   public final CardView osInfoCard;

   /**
    * Not found by id: bind casts the root view itself, so this reference and rootView are the same
    * ScrollView instance.
    */
   @NonNull
   public final ScrollView scrollView;

   @NonNull
   public final ConstraintLayout osKernelArchitectureLayout;

   @NonNull
   public final ConstraintLayout osKernelNameLayout;

   @NonNull
   public final ConstraintLayout osLanguageLayout;

   @NonNull
   public final ConstraintLayout osOpenGlesLayout;

   @NonNull
   public final ConstraintLayout osSecurityPathLevelLayout;

   @NonNull
   public final ConstraintLayout osSystemUptimeLayout;

   @NonNull
   public final ConstraintLayout osTimezoneLayout;

   @NonNull
   public final AppCompatTextView osVersion;

   @NonNull
   public final ConstraintLayout osVersionLayout;

   @NonNull
   public final AppCompatTextView osVersionTitle;

   @NonNull
   public final AppCompatTextView securityPathLevel;

   @NonNull
   public final AppCompatTextView securityPathLevelTitle;

   @NonNull
   public final AppCompatTextView systemUptimeNetwork;

   @NonNull
   public final AppCompatTextView systemUptimeTitle;

   @NonNull
   public final AppCompatTextView timezone;

   @NonNull
   public final AppCompatTextView timezoneTitle;

   @NonNull
   public final AppCompatTextView versionName;

   @NonNull
   public final ConstraintLayout versionNameLayout;

   @NonNull
   public final AppCompatTextView versionNameTitle;

   /**
    * Private, so bind is the only way to create an instance. The parameter order must match the
    * argument order in bind's return statement, because most parameters share a type and a swapped
    * pair would compile yet wire the wrong view to a field.
    */
   private OsInformationBinding(@NonNull ScrollView rootView, @NonNull AppCompatTextView apiLevel,
      @NonNull AppCompatTextView baseBand, @NonNull AppCompatTextView baseBandTitle,
      @NonNull AppCompatTextView bootLoader, @NonNull AppCompatTextView bootLoaderTitle,
      @NonNull AppCompatTextView buildId, @NonNull AppCompatTextView buildIdTitle,
      @NonNull AppCompatTextView buildNumber, @NonNull AppCompatTextView buildNumberTitle,
      @NonNull AppCompatTextView buildTime, @NonNull AppCompatTextView buildTimeTitle,
      @NonNull AppCompatTextView kernelArchitecture,
      @NonNull AppCompatTextView kernelArchitectureTitle, @NonNull AppCompatTextView kernelName,
      @NonNull AppCompatTextView kernelNameTitle, @NonNull AppCompatTextView language,
      @NonNull AppCompatTextView languageTitle, @NonNull ProgressBar loadingProgressBar,
      @NonNull AppCompatTextView openGles, @NonNull AppCompatTextView openGlesTitle,
      @NonNull ConstraintLayout osApiLevelLayout, @NonNull AppCompatTextView osApiLevelTitle,
      @NonNull ConstraintLayout osBaseBandLayout, @NonNull ConstraintLayout osBootLoaderLayout,
      @NonNull ConstraintLayout osBuildIdLayout, @NonNull ConstraintLayout osBuildNumberLayout,
      @NonNull ConstraintLayout osBuildTimeLayout, @NonNull CardView osInfoCard,
      @NonNull ScrollView scrollView, @NonNull ConstraintLayout osKernelArchitectureLayout,
      @NonNull ConstraintLayout osKernelNameLayout, @NonNull ConstraintLayout osLanguageLayout,
      @NonNull ConstraintLayout osOpenGlesLayout,
      @NonNull ConstraintLayout osSecurityPathLevelLayout,
      @NonNull ConstraintLayout osSystemUptimeLayout, @NonNull ConstraintLayout osTimezoneLayout,
      @NonNull AppCompatTextView osVersion, @NonNull ConstraintLayout osVersionLayout,
      @NonNull AppCompatTextView osVersionTitle, @NonNull AppCompatTextView securityPathLevel,
      @NonNull AppCompatTextView securityPathLevelTitle,
      @NonNull AppCompatTextView systemUptimeNetwork, @NonNull AppCompatTextView systemUptimeTitle,
      @NonNull AppCompatTextView timezone, @NonNull AppCompatTextView timezoneTitle,
      @NonNull AppCompatTextView versionName, @NonNull ConstraintLayout versionNameLayout,
      @NonNull AppCompatTextView versionNameTitle) {
    // Plain assignments with no checks. The non-null guarantee comes from bind, which reaches this
    // constructor only after every lookup returned a view.
    this.rootView = rootView;
    this.apiLevel = apiLevel;
    this.baseBand = baseBand;
    this.baseBandTitle = baseBandTitle;
    this.bootLoader = bootLoader;
    this.bootLoaderTitle = bootLoaderTitle;
    this.buildId = buildId;
    this.buildIdTitle = buildIdTitle;
    this.buildNumber = buildNumber;
    this.buildNumberTitle = buildNumberTitle;
    this.buildTime = buildTime;
    this.buildTimeTitle = buildTimeTitle;
    this.kernelArchitecture = kernelArchitecture;
    this.kernelArchitectureTitle = kernelArchitectureTitle;
    this.kernelName = kernelName;
    this.kernelNameTitle = kernelNameTitle;
    this.language = language;
    this.languageTitle = languageTitle;
    this.loadingProgressBar = loadingProgressBar;
    this.openGles = openGles;
    this.openGlesTitle = openGlesTitle;
    this.osApiLevelLayout = osApiLevelLayout;
    this.osApiLevelTitle = osApiLevelTitle;
    this.osBaseBandLayout = osBaseBandLayout;
    this.osBootLoaderLayout = osBootLoaderLayout;
    this.osBuildIdLayout = osBuildIdLayout;
    this.osBuildNumberLayout = osBuildNumberLayout;
    this.osBuildTimeLayout = osBuildTimeLayout;
    this.osInfoCard = osInfoCard;
    this.scrollView = scrollView;
    this.osKernelArchitectureLayout = osKernelArchitectureLayout;
    this.osKernelNameLayout = osKernelNameLayout;
    this.osLanguageLayout = osLanguageLayout;
    this.osOpenGlesLayout = osOpenGlesLayout;
    this.osSecurityPathLevelLayout = osSecurityPathLevelLayout;
    this.osSystemUptimeLayout = osSystemUptimeLayout;
    this.osTimezoneLayout = osTimezoneLayout;
    this.osVersion = osVersion;
    this.osVersionLayout = osVersionLayout;
    this.osVersionTitle = osVersionTitle;
    this.securityPathLevel = securityPathLevel;
    this.securityPathLevelTitle = securityPathLevelTitle;
    this.systemUptimeNetwork = systemUptimeNetwork;
    this.systemUptimeTitle = systemUptimeTitle;
    this.timezone = timezone;
    this.timezoneTitle = timezoneTitle;
    this.versionName = versionName;
    this.versionNameLayout = versionNameLayout;
    this.versionNameTitle = versionNameTitle;
  }

  /**
   * Returns the ScrollView passed to bind, the same instance as the scrollView field.
   */
  @NonNull
  public ScrollView getRootView() {
    return rootView;
  }

  /**
   * Inflates the layout and binds it in one call. When attachToParent is true, parent must be
   * non-null because it is dereferenced to add the root. When false, parent may be null and is
   * only handed to the inflater.
   */
  @NonNull
  public static OsInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's own root rather than the parent. With
    // true, LayoutInflater would return parent, and bind would then search and cast the wrong
    // view. The parent is still passed so the root's layout parameters can be built from it.
    View root = inflater.inflate(R.layout.fragment_o_s_information, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root pointing at the ScrollView while still adding
      // it as the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated view tree. rootView must be a ScrollView that contains every
   * required id, otherwise this throws. The work is one pass of lookups followed by one
   * constructor call, so binding the same tree twice yields two instances over the same views.
   */
  @NonNull
  public static OsInformationBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // failed lookup, which the error path turns into a resource name.
    int id;
    // Every lookup sits inside this labeled block. A null result breaks out to the error path
    // below; reaching the return inside the block means all lookups succeeded. For example, if
    // base_band is absent, apiLevel is found, id becomes R.id.base_band, the null check breaks,
    // and the exception names base_band. Lookups after it never run.
    missingId: {
      // Each step sets id before searching, so the error path reports the view that is actually
      // missing. A new lookup added without first updating id would make a failure name the
      // previous view.
      id = R.id.apiLevel;
      // Searches rootView's descendants for the id. The cast assumes the layout declares this view
      // as an AppCompatTextView or a subclass of it.
      AppCompatTextView apiLevel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (apiLevel == null) {
        break missingId;
      }

      id = R.id.base_band;
      AppCompatTextView baseBand = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (baseBand == null) {
        break missingId;
      }

      id = R.id.base_band_title;
      AppCompatTextView baseBandTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (baseBandTitle == null) {
        break missingId;
      }

      id = R.id.bootLoader;
      AppCompatTextView bootLoader = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (bootLoader == null) {
        break missingId;
      }

      id = R.id.bootLoader_title;
      AppCompatTextView bootLoaderTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (bootLoaderTitle == null) {
        break missingId;
      }

      id = R.id.buildID;
      AppCompatTextView buildId = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (buildId == null) {
        break missingId;
      }

      id = R.id.buildID_title;
      AppCompatTextView buildIdTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (buildIdTitle == null) {
        break missingId;
      }

      id = R.id.buildNumber;
      AppCompatTextView buildNumber = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (buildNumber == null) {
        break missingId;
      }

      id = R.id.buildNumber_title;
      AppCompatTextView buildNumberTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (buildNumberTitle == null) {
        break missingId;
      }

      id = R.id.buildTime;
      AppCompatTextView buildTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (buildTime == null) {
        break missingId;
      }

      id = R.id.buildTime_title;
      AppCompatTextView buildTimeTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (buildTimeTitle == null) {
        break missingId;
      }

      id = R.id.kernel_architecture;
      AppCompatTextView kernelArchitecture = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (kernelArchitecture == null) {
        break missingId;
      }

      id = R.id.kernelArchitecture_title;
      AppCompatTextView kernelArchitectureTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (kernelArchitectureTitle == null) {
        break missingId;
      }

      id = R.id.kernelName;
      AppCompatTextView kernelName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (kernelName == null) {
        break missingId;
      }

      id = R.id.kernelName_title;
      AppCompatTextView kernelNameTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (kernelNameTitle == null) {
        break missingId;
      }

      id = R.id.language;
      AppCompatTextView language = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      id = R.id.language_title;
      AppCompatTextView languageTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (languageTitle == null) {
        break missingId;
      }

      id = R.id.loading_progress_bar;
      ProgressBar loadingProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.open_gLes;
      AppCompatTextView openGles = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (openGles == null) {
        break missingId;
      }

      id = R.id.openGLes_title;
      AppCompatTextView openGlesTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (openGlesTitle == null) {
        break missingId;
      }

      id = R.id.os_apiLevel_layout;
      ConstraintLayout osApiLevelLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (osApiLevelLayout == null) {
        break missingId;
      }

      id = R.id.os_apiLevel_title;
      AppCompatTextView osApiLevelTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (osApiLevelTitle == null) {
        break missingId;
      }

      id = R.id.os_base_band_layout;
      ConstraintLayout osBaseBandLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (osBaseBandLayout == null) {
        break missingId;
      }

      id = R.id.os_bootLoader_layout;
      ConstraintLayout osBootLoaderLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (osBootLoaderLayout == null) {
        break missingId;
      }

      id = R.id.os_buildID_layout;
      ConstraintLayout osBuildIdLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (osBuildIdLayout == null) {
        break missingId;
      }

      id = R.id.os_buildNumber_layout;
      ConstraintLayout osBuildNumberLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (osBuildNumberLayout == null) {
        break missingId;
      }

      id = R.id.os_buildTime_layout;
      ConstraintLayout osBuildTimeLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (osBuildTimeLayout == null) {
        break missingId;
      }

      id = R.id.osInfo_cv;
      CardView osInfoCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (osInfoCard == null) {
        break missingId;
      }

      // No lookup and no null check here: the root itself is the scroll view, so it cannot be
      // missing. A root that is not a ScrollView fails at this line with a ClassCastException,
      // after the earlier lookups have already run. The step leaves id unchanged, so a later
      // failure still reports the correct id.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.os_kernelArchitecture_layout;
      ConstraintLayout osKernelArchitectureLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (osKernelArchitectureLayout == null) {
        break missingId;
      }

      id = R.id.os_kernelName_layout;
      ConstraintLayout osKernelNameLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (osKernelNameLayout == null) {
        break missingId;
      }

      id = R.id.os_language_layout;
      ConstraintLayout osLanguageLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (osLanguageLayout == null) {
        break missingId;
      }

      id = R.id.os_openGLes_layout;
      ConstraintLayout osOpenGlesLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (osOpenGlesLayout == null) {
        break missingId;
      }

      id = R.id.os_securityPathLevel_layout;
      ConstraintLayout osSecurityPathLevelLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (osSecurityPathLevelLayout == null) {
        break missingId;
      }

      id = R.id.os_systemUptime_layout;
      ConstraintLayout osSystemUptimeLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (osSystemUptimeLayout == null) {
        break missingId;
      }

      id = R.id.os_timezone_layout;
      ConstraintLayout osTimezoneLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (osTimezoneLayout == null) {
        break missingId;
      }

      id = R.id.osVersion;
      AppCompatTextView osVersion = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (osVersion == null) {
        break missingId;
      }

      id = R.id.osVersion_layout;
      ConstraintLayout osVersionLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (osVersionLayout == null) {
        break missingId;
      }

      id = R.id.osVersion_title;
      AppCompatTextView osVersionTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (osVersionTitle == null) {
        break missingId;
      }

      id = R.id.securityPathLevel;
      AppCompatTextView securityPathLevel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (securityPathLevel == null) {
        break missingId;
      }

      id = R.id.securityPathLevel_title;
      AppCompatTextView securityPathLevelTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (securityPathLevelTitle == null) {
        break missingId;
      }

      id = R.id.systemUptime_network;
      AppCompatTextView systemUptimeNetwork = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (systemUptimeNetwork == null) {
        break missingId;
      }

      id = R.id.systemUptime_title;
      AppCompatTextView systemUptimeTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (systemUptimeTitle == null) {
        break missingId;
      }

      id = R.id.timezone;
      AppCompatTextView timezone = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (timezone == null) {
        break missingId;
      }

      id = R.id.timezone_title;
      AppCompatTextView timezoneTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (timezoneTitle == null) {
        break missingId;
      }

      id = R.id.versionName;
      AppCompatTextView versionName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      id = R.id.versionName_layout;
      ConstraintLayout versionNameLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (versionNameLayout == null) {
        break missingId;
      }

      // Last required lookup. Only after it succeeds does control reach the constructor call.
      id = R.id.versionName_title;
      AppCompatTextView versionNameTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (versionNameTitle == null) {
        break missingId;
      }

      // The root is cast again here and also passed as scrollView, so both fields end up holding
      // the same instance. Arguments follow the constructor's parameter order exactly.
      return new OsInformationBinding((ScrollView) rootView, apiLevel, baseBand, baseBandTitle,
          bootLoader, bootLoaderTitle, buildId, buildIdTitle, buildNumber, buildNumberTitle,
          buildTime, buildTimeTitle, kernelArchitecture, kernelArchitectureTitle, kernelName,
          kernelNameTitle, language, languageTitle, loadingProgressBar, openGles, openGlesTitle,
          osApiLevelLayout, osApiLevelTitle, osBaseBandLayout, osBootLoaderLayout, osBuildIdLayout,
          osBuildNumberLayout, osBuildTimeLayout, osInfoCard, scrollView,
          osKernelArchitectureLayout, osKernelNameLayout, osLanguageLayout, osOpenGlesLayout,
          osSecurityPathLevelLayout, osSystemUptimeLayout, osTimezoneLayout, osVersion,
          osVersionLayout, osVersionTitle, securityPathLevel, securityPathLevelTitle,
          systemUptimeNetwork, systemUptimeTitle, timezone, timezoneTitle, versionName,
          versionNameLayout, versionNameTitle);
    }
    // Reached only through a break, so id is the first required id that had no matching view.
    // getResourceName returns the full package:type/entry name, which points straight at the
    // layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers of inflate or bind have no checked exception
    // to handle. A layout missing any required view fails here at bind time instead of leaving a
    // null field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
