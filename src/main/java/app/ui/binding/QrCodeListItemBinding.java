/*
 * Binds the six child views of one QR code list row from qr_code_list_layout: two cards, two image
 * views, an AppCompatImageView and a text label. inflate creates the row detached and optionally
 * adds it to a parent. bind then finds each id in a fixed order and throws, naming the first one
 * missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.SoftwareUpdate.AppsUpdate.SystemAppsUpdate.R;

public final class QrCodeListItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvImgQr;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final CardView qrCv;

  @NonNull
  public final AppCompatImageView qrIcon;

  @NonNull
  public final TextView txtName;

  private QrCodeListItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvImgQr,
      @NonNull ImageView imgDelete, @NonNull ImageView imgShare, @NonNull CardView qrCv,
      @NonNull AppCompatImageView qrIcon, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.cvImgQr = cvImgQr;
    this.imgDelete = imgDelete;
    this.imgShare = imgShare;
    this.qrCv = qrCv;
    this.qrIcon = qrIcon;
    this.txtName = txtName;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrCodeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the row's own ConstraintLayout rather than the parent,
    // which bind casts.
    View root = inflater.inflate(R.layout.qr_code_list_layout, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrCodeListItemBinding bind(@NonNull View rootView) {
    // id holds the id being looked up, so a missing view can be named in the error below.
    int id;
    // The lookup order is cv_img_qr, img_delete, img_share, qr_cv, qr_icon, txt_name; when several
    // views are absent, the error names whichever comes first.
    missingId: {
      id = R.id.cv_img_qr;
      CardView cvImgQr = ViewBindings.findChildViewById(rootView, id);
      if (cvImgQr == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.qr_cv;
      CardView qrCv = ViewBindings.findChildViewById(rootView, id);
      if (qrCv == null) {
        break missingId;
      }

      id = R.id.qr_icon;
      // The assignment casts to AppCompatImageView, so a view with this id that is not an
      // AppCompatImageView throws ClassCastException rather than being bound.
      AppCompatImageView qrIcon = ViewBindings.findChildViewById(rootView, id);
      if (qrIcon == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the row's root is not a ConstraintLayout.
      return new QrCodeListItemBinding((ConstraintLayout) rootView, cvImgQr, imgDelete, imgShare,
          qrCv, qrIcon, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
