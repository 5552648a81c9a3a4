/*
 * Provides an abstract fragment base that collects a patient's registration and profile details
 * and lets the user pick images or PDF documents for upload. initCommonRegisterBinding wires the
 * form fields to a shared BaseProfileViewModel, which receives every edit. The view model answers
 * its lookup calls through the APICallListener callbacks, which fill the nationality, state, city,
 * area, relation and title drop-downs. Picking starts from a popup (camera launcher, or gallery
 * under request 200) or from a bottom sheet (camera 1005, gallery 1001, PDF 1004), each behind
 * permission checks. Results flow through onActivityResult or the camera launcher into the
 * abstract onProfileImage or onDocumentAdded hooks, and outputFileUri and cameraPath carry a
 * capture's target from launch to result.
 */
package com.welleren.vcpatient.profile.view;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.exifinterface.media.ExifInterface;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.welleren.vcpatient.SelviLinApplication;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.account.model.Area;
import com.welleren.vcpatient.account.model.CitiesItem;
import com.welleren.vcpatient.account.model.Nationality;
import com.welleren.vcpatient.account.model.Relation;
import com.welleren.vcpatient.account.model.State;
import com.welleren.vcpatient.account.model.Title;
import com.welleren.vcpatient.configuration.view.BaseFragment;
import com.welleren.vcpatient.databinding.CommonRegisterFormBinding;
import com.welleren.vcpatient.editProfile.view.adapter.AutoCompleteAdapter;
import com.welleren.vcpatient.profile.viewModel.BaseProfileViewModel;
import com.welleren.vcpatient.utils.Camera;
import com.welleren.vcpatient.utils.CommonAlertDialogCallBack;
import com.welleren.vcpatient.utils.FileUploadUtils;
import com.welleren.vcpatient.utils.ImageCompressClass;
import com.welleren.vcpatient.utils.Log;
import com.welleren.vcpatient.utils.PermissionGetter;
import com.welleren.vcpatient.utils.TextInputWatcher;
import com.welleren.vcpatient.utils.Utility;
import com.jaiselrahman.filepicker.model.MediaFile;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

/**
 * Subclasses supply the five abstract hooks declared near the end of this class and the onClick
 * method required by View.OnClickListener, which receives the clicks registered in
 * initCommonRegisterBinding.
 */
public abstract class BaseProfileFragment extends BaseFragment implements View.OnClickListener, PopupMenu.OnMenuItemClickListener, BaseProfileViewModel.APICallListener {
    /**
     * Used as a permission request code by checkPermissionAndOpenCamera and
     * checkPermissionAndOpenFileSelection. It is also the activity request code of the
     * bottom-sheet gallery picker, whose result falls into the default branch of onActivityResult.
     */
    private static final int PERMISSIONS_REQUEST_CODE = 1001;
    /**
     * Set by initCommonRegisterBinding. Every form method and list callback dereferences it, so
     * they must run after that call.
     */
    CommonRegisterFormBinding registerFormBinding;
    /**
     * Target of the current camera capture. launchCamera and captureImage write it before the
     * camera opens, and a launcher result replaces it with the compressed file's URI. executeS3
     * and setProfileImage then read it.
     */
    Uri outputFileUri;
    /**
     * Permission set checked before every camera or file-picking flow, except the single CAMERA
     * check on the launcher path.
     */
    private final String[] cameraPermission = PermissionGetter.INSTANCE.getSTORAGE_CAMERA_PERMISSIONS();
    /**
     * Holds a decoded image only while executeS3 runs; it is recycled and reset to null before
     * that method returns normally.
     */
    private Bitmap bitmap = null;
    /**
     * Absolute path of the file made by createImageFile; onActivityResult turns it into a
     * FileProvider URI for request 1005.
     */
    private String cameraPath;
    /**
     * Stays null until initializeBottomSheet finds the sheet layout. While it is null,
     * expandBottomSheet and hideBottomSheet do nothing.
     */
    private BottomSheetBehavior bottomSheetBehavior;
    /**
     * Same instance as the one passed to initCommonRegisterBinding. Text watchers write into it,
     * and the list callbacks read stored ids and names from it.
     */
    private BaseProfileViewModel viewModel;
    protected int uploadDocumentType = 1;
    /**
     * Request code of a file-picking flow that is waiting for permissions; 0 means none is
     * waiting. onRequestPermissionsResult clears it when the matching result arrives.
     */
    private int pendingFileRequestCode = 0;


    /**
     * Registered as a field initializer, because the Activity Result API requires registration
     * before the fragment is created. It receives the camera result for the flow started by
     * launchCamera; cancelled captures are ignored.
     */
    private final ActivityResultLauncher<Intent> takePictureLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        String filePathCamera = null;

                        // The path part of the stored capture URI is treated as a file path on
                        // disk.
                        if (outputFileUri != null) {
                            filePathCamera = outputFileUri.getPath();
                        }
                        if (filePathCamera != null) {
                            try {
                                File sourceFile = new File(filePathCamera);
                                Log.d("FILE_UPLOAD", "FILES SIZE BEFORE "
                                        + String.format("SizeBefore : %s", getReadableFileSize(sourceFile.length())));
                                // Compression writes a separate file. On success the stored URI is
                                // switched to that file, so executeS3 and the subclass see the
                                // smaller image; if compression throws or returns nothing, the
                                // original URI is kept.
                                File targetFile = ImageCompressClass.compressFile(sourceFile);
                                if (targetFile != null && targetFile.exists()) {
                                    Log.d("FILE_UPLOAD", "FILES SIZE AFTER "
                                            + String.format("Size_after : %s", getReadableFileSize(targetFile.length()))
                                    );
                                    outputFileUri = Uri.fromFile(targetFile);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                        // Runs even when compression failed, using whichever URI outputFileUri
                        // holds at this point.
                        executeS3(requireActivity(), outputFileUri);

                    }
                }
            });

    /**
     * Result of the single CAMERA permission request: a grant goes straight to launchCamera, and a
     * denial only shows a toast.
     */
    private final ActivityResultLauncher<String> cameraPermissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(),
            new ActivityResultCallback<Boolean>() {
                @Override
                public void onActivityResult(Boolean isGranted) {
                    if (isGranted) {
                        launchCamera();
                    } else {
                        Toast.makeText(requireContext(),
                                "Camera permission is required to take pictures",
                                Toast.LENGTH_LONG).show();
                    }
                }
            });

    /**
     * Returns the view inflated from fragment_base_profile without attaching it to the container;
     * the framework attaches it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_base_profile, container, false);
    }


    /**
     * Dispatches permission results by request code. 1010 opens the camera popup, 104 retries the
     * MediaStore capture, and 1006 handles the batch request from checkAndRequestPermission. A
     * code held in pendingFileRequestCode resumes the file picker that asked for it, and any other
     * code is ignored.
     */
    @Override
    public void onRequestPermissionsResult(
            final int requestCode, final String[] permissions, final int[] grantResults) {

        if (requestCode == 1010) {
            // Only the first result is checked, so this code expects a request for a single
            // permission.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //if camera permission is granted we can all camera options
                showCameraOptions();
            }
        } else if (requestCode == 104) {
            // Rechecks the whole permission set rather than grantResults. If anything is still
            // missing, it asks again under the same code 104.
            if (Utility.hasPermissions(requireActivity(), cameraPermission)) {
                captureImage();
            } else {
                requestPermissions(cameraPermission, 104);
            }
        } else if (requestCode == 1006) {
            // Denied permissions are gathered by name, and failCount counts them.
            Map<String, Integer> perms = new HashMap<>();
            // Collect the denied permissions
            int failCount = 0;
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    perms.put(permissions[i], grantResults[i]);
                    ++failCount;
                }
            }
            if (failCount != 0) {
                // Permission not granted
                // Got some permissions - check if we can request permission (user denied without 'never ask again')
                for (Map.Entry<String, Integer> entry : perms.entrySet()) {
                    String permName = entry.getKey();
                    // A dialog appears only for permissions the system will still prompt for. Once
                    // the user has chosen not to be asked again, the rationale check is false and
                    // nothing is shown. A separate dialog is built for each such permission.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), permName)) {
                        // The dialog cannot be cancelled: the positive button reruns
                        // checkAndRequestPermission, and the negative one finishes the host
                        // activity.
                        showDialog("", "This app needs Camera and File permissions to work without any issues and problems.",
                                "Yes, Grant permissions", (dialog, which) -> {
                                    dialog.dismiss();
                                    checkAndRequestPermission();
                                }, "No, Exit app", (dialog1, which12) -> {
                                    dialog1.dismiss();
                                    requireActivity().finish();
                                }, false);
                    }
                }
            }
        } else if (requestCode == pendingFileRequestCode) {
            // Cleared before resuming, so no code stays pending. If permissions are now held,
            // checkPermissionAndOpenFileSelection opens the picker that requestCode names: the
            // image picker for 1001, the PDF picker for 1004.
            pendingFileRequestCode = 0;
            if (Utility.hasPermissions(requireActivity(), cameraPermission)) {
                checkPermissionAndOpenFileSelection(requestCode);
            }
        }
    }

    /**
     * Shows the camera_options popup anchored on the subclass's getAnchorView. Taps come back to
     * onMenuItemClick because this fragment is the listener.
     */
    protected void showCameraOptions() {
        //creating a popup menu
        PopupMenu popup = new PopupMenu(requireActivity(), getAnchorView());
        //inflating menu from xml resource
        popup.inflate(R.menu.camera_options);
        //adding click listener
        popup.setOnMenuItemClickListener(this);
        //displaying the popup
        popup.show();
    }

    /**
     * Returns true for the two handled items so the event is consumed, and false for any other
     * item. Take photo goes through the launcher-based permission flow; gallery starts a chooser
     * whose result arrives under request 200.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int menuItemId = item.getItemId();
        if (menuItemId == R.id.take_photo) {
            checkAndRequestCameraPermission();
            return true;
        } else if (menuItemId == R.id.gallery) {
            startActivityForResult(Intent.createChooser(Camera.getGalleryIntent(), getString(R.string.select_picture)), 200);
            return true;
        }
        return false;
    }

    /**
     * Only CAMERA is checked here, not the wider permission set. If it is already held the camera
     * opens at once; otherwise the request's answer arrives in cameraPermissionLauncher. When the
     * system says a rationale is due, the request is made only after the user taps the dialog's
     * grant button, and cancelling does nothing.
     */
    private void checkAndRequestCameraPermission() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
            // Camera permission already granted
            launchCamera();
        } else {
            // Request camera permission
            if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                Utility.showAlertWithCallBack(requireContext(),
                        true,
                        "Camera Permission Required",
                        "We need camera permission to take pictures for document upload. Would you like to grant permission?",
                        "Grant Permission",
                        new CommonAlertDialogCallBack() {
                            @Override
                            public void onOk() {
                                cameraPermissionLauncher.launch(Manifest.permission.CAMERA);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });

            } else {
                cameraPermissionLauncher.launch(Manifest.permission.CAMERA);
            }
        }
    }

    /**
     * FileUploadUtils.takePicture starts takePictureLauncher and returns the output URI, which is
     * stored for the launcher callback. An IOException is only logged. Any other exception also
     * shows a toast with its message. In both cases outputFileUri keeps its earlier value.
     */
    private void launchCamera() {
        try {
            Uri photoUri = FileUploadUtils.takePicture(takePictureLauncher, requireActivity());
            outputFileUri = photoUri;
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(requireContext(), "Failed to launch camera: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Inserts an empty MediaStore image row to get a content URI for the camera to write into, and
     * grants read and write on it. The camera starts under request 100, which onActivityResult
     * passes to executeS3. When no camera app resolves the intent, no row is inserted and a toast
     * shows.
     */
    private void captureImage() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (cameraIntent.resolveActivity(requireActivity().getPackageManager()) != null) {
            ContentValues values = new ContentValues(1);

            outputFileUri = requireActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
            cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivityForResult(cameraIntent, 100);
        } else {
            Toast.makeText(requireActivity(), "error_no_camera", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Decodes the image at uri, applies EXIF rotation, then recycles the result at once, so the
     * decode only checks that the image can be read and rotated. If either step throws, the catch
     * skips setProfileImage. On success setProfileImage receives the field outputFileUri rather
     * than the uri argument; both callers in this class pass that same field.
     */
    public void executeS3(final Context context, Uri uri) {
        try {
            // We need to recycle unused bitmaps
            if (bitmap != null) {
                // Frees any bitmap left by an earlier call before the field is reassigned.
                bitmap.recycle();
            }
            bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri);
            // rotateImageIfRequired may recycle the decoded bitmap and return a new one, so the
            // field is reassigned to its result.
            bitmap = rotateImageIfRequired(context, bitmap, uri);
            bitmap.recycle();
            bitmap = null;
            setProfileImage(outputFileUri);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the EXIF orientation tag and rotates by 90, 180 or 270 degrees. Every other value,
     * including mirrored orientations and a missing tag, returns img unchanged. For example,
     * ORIENTATION_ROTATE_90 returns a new bitmap turned 90 degrees and recycles img. When no EXIF
     * data can be opened, the image is returned as it is.
     */
    private static Bitmap rotateImageIfRequired(Context context, Bitmap img, Uri selectedImage) throws IOException {
        // Detect rotation
        ExifInterface ei = getPictureData(context, selectedImage);
        if (ei == null) {
            return img;
        }
        int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return rotateImage(img, 90);
            case ExifInterface.ORIENTATION_ROTATE_180:
                return rotateImage(img, 180);
            case ExifInterface.ORIENTATION_ROTATE_270:
                return rotateImage(img, 270);
            default:
                return img;
        }
    }

    /**
     * Finds a file path for the URI and opens its EXIF data, taking the scheme as the text before
     * the first colon. For content URIs the MediaStore DATA column is queried; for file URIs the
     * encoded path is used directly. Any other scheme, or a content query with no rows, returns
     * null.
     */
    public static ExifInterface getPictureData(Context iContext, Uri iPictureUri) throws IOException {
        Cursor cursor = null;
        ExifInterface ei = null;
        String[] uriParts = iPictureUri.toString().split(":");
        if (uriParts[0].equals("content")) {
            String[] file_path = {MediaStore.Images.Media.DATA};
            cursor = iContext.getContentResolver().query(iPictureUri, file_path, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                String mediaPath = cursor.getString(cursor.getColumnIndex(file_path[0]));
                // The cursor is closed before the ExifInterface is built, and the check below
                // closes it when no row was found.
                cursor.close();
                ei = new ExifInterface(mediaPath);
                return ei;
            }
            if (cursor != null) {
                cursor.close();
            }
        } else if (uriParts[0].equals("file")) {
            String picturePath = iPictureUri.getEncodedPath();
            ei = new ExifInterface(picturePath);
            return ei;
        }
        return null;
    }

    /**
     * Builds a rotated copy with filtering on and recycles the source, so callers must use only
     * the returned bitmap afterwards.
     */
    private static Bitmap rotateImage(Bitmap img, int degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        Bitmap rotatedImg = Bitmap.createBitmap(img, 0, 0, img.getWidth(), img.getHeight(), matrix, true);
        img.recycle();
        return rotatedImg;
    }

    /**
     * Any result other than RESULT_OK is dropped before data is touched. Request 100 is the
     * MediaStore capture and 200 the popup gallery pick. Every other code runs the default branch:
     * 1001 from the bottom-sheet gallery, 1004 for PDFs and 1005 for the FileProvider camera. That
     * branch ends with at most one onDocumentAdded call.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        if (Activity.RESULT_OK != resultCode) {
            return;
        }
        Uri uri = null;
        // Stays image unless a PDF branch below changes it.
        String documentType = "image";
        switch (requestCode) {
            case 100:
                executeS3(requireActivity(), outputFileUri);
                break;
            case 200:
                //Select from gallery
                try (InputStream inputStream = requireActivity().getApplicationContext()
                        .getContentResolver()
                        .openInputStream(data.getData())) {
                    // A gallery image whose stream reports more than 10,000,000 available bytes
                    // goes to onProfileImageSizeExceed instead of being decoded.
                    if (inputStream.available() > 10000000) {
                        onProfileImageSizeExceed();
                    } else {
                        Bitmap imageUriBitmap = MediaStore.Images.Media.getBitmap(requireActivity().getContentResolver(), data.getData());
                        if (imageUriBitmap != null) {
                            // Gallery picks pass no File and source 2, while setProfileImage
                            // passes a File and source 1.
                            onProfileImage(imageUriBitmap, data.getData(), null, 2);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            default:
                if (data != null) {

                    // Request 1005 is the bottom-sheet camera. The photo sits at cameraPath from
                    // createImageFile and is exposed through the app's FileProvider authority.
                    if (requestCode == 1005) {
                        uri = FileProvider.getUriForFile(requireActivity(),
                                getString(R.string.content_provider), new File(cameraPath));
                    } else if (requestCode == 1004) { //Add files from phone storage
                        // getFilePath with true copies the document into the cache directory. The
                        // last three characters of the copy's path then serve as the extension, so
                        // report.pdf gives pdf. A null path or any other ending shows a toast and
                        // yields no URI.
                        String uriString = getFilePath(data.getData(), true);
                        if (uriString != null) {
                            uriString = uriString.substring(uriString.length() - 3);
                        }
                        if (uriString != null && uriString.equals("pdf")) {
                            uri = data.getData();
                            documentType = "pdf";
                        } else {
                            Toast.makeText(requireActivity(), "Please Select pdf type", Toast.LENGTH_SHORT).show();
                            uri = null;
                        }
                    } else {
                        // Results from the media file picker library carry a MEDIA_FILES list.
                        // Each entry is checked as a PDF, and the last accepted one wins because
                        // uri is overwritten on each pass. Each rejected entry shows its own
                        // toast.
                        final ArrayList<MediaFile> files = data.getParcelableArrayListExtra("MEDIA_FILES");
                        if (files != null) {
                            for (MediaFile file : files) {
                                String uriString = getFilePath(file.getUri(), true);
                                if (uriString != null) {
                                    uriString = uriString.substring(uriString.length() - 3);
                                }
                                if (uriString != null && uriString.equals("pdf")) {
                                    uri = file.getUri();
                                    documentType = "pdf";
                                } else {
                                    Toast.makeText(requireActivity(), "Please Select pdf type", Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else if (data.getClipData() != null) {
                            // Multi-selection results: each item is compressed through getFilePath
                            // and accepted when the last three characters of its path match the
                            // image list. For example, photo.jpeg gives peg and image.png gives
                            // png. The last accepted item is the one passed on.
                            final int count = data.getClipData().getItemCount();
                            for (int i = 0; i < count; i++) {
                                Uri itemUri = data.getClipData().getItemAt(i).getUri();
                                String uriString = getFilePath(itemUri, false);
                                if (uriString != null) {
                                    uriString = uriString.substring(uriString.length() - 3);
                                }
                                if (uriString != null && (uriString.equals("jpeg") || uriString.equals("peg")
                                        || uriString.equals("jpg") || uriString.equals("png")
                                        || uriString.equals("tiff") || uriString.equals("gif"))) {
                                    uri = itemUri;
                                } else {
                                    Toast.makeText(requireActivity(), "Please Select jpg,jpeg,png,tiff,gif image type", Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else if (data.getData() != null) {
                            // Single-selection results go through the same compression and
                            // extension test.
                            String uriString = getFilePath(data.getData(), false);

                            if (uriString != null) {
                                uriString = uriString.substring(uriString.length() - 3);
                            }

                            if (uriString != null && (uriString.equals("jpeg") || uriString.equals("peg")
                                    || uriString.equals("jpg") || uriString.equals("png")
                                    || uriString.equals("tiff") || uriString.equals("gif"))) {
                                uri = data.getData();
                            } else {
                                Toast.makeText(requireActivity(), "Please Select jpg,jpeg,png,tiff,gif image type", Toast.LENGTH_SHORT).show();
                                uri = null;
                            }
                        }
                    }

                } else if (requestCode == 1005) {
                    // Covers a 1005 result that carries no Intent; the photo is still read from
                    // cameraPath.
                    uri = FileProvider.getUriForFile(requireActivity(),
                            getString(R.string.content_provider), new File(cameraPath));
                }
                // At most one document per result reaches the subclass, typed as image or pdf.
                if (uri != null) {
                    onDocumentAdded(uri, documentType);
                }


        }

    }


    /**
     * Returns the absolute path of a local copy of sourceUri, or null if the URI cannot be opened
     * or copying throws an IOException. A PDF's bytes are copied into the cache directory under
     * the provider's display name. For images, Utility.from makes a file, ImageCompressClass
     * compresses it, and the compressed file's path is returned. The descriptor is closed by
     * try-with-resources, and the PDF streams close in their own block.
     */
    private String getFilePath(Uri sourceUri, boolean isPdf) {
        String path = null;
        try (ParcelFileDescriptor parcelFileDescriptor = requireActivity().getContentResolver().openFileDescriptor(sourceUri, "r", null)) {
            if (parcelFileDescriptor != null) {
                File target;
                if (isPdf) {
                    final InputStream input = new FileInputStream(parcelFileDescriptor.getFileDescriptor());
                    final File cacheDir = requireActivity().getCacheDir();
                    // Only the last name segment of the display name is kept. The canonical-path
                    // check then refuses any target that would not sit directly inside the cache
                    // directory.
                    target = new File(cacheDir, new File(getFileName(sourceUri)).getName());
                    if (!target.getCanonicalPath().startsWith(cacheDir.getCanonicalPath() + File.separator)) {
                        throw new IOException("Invalid file name");
                    }
                    try (InputStream source = input; FileOutputStream output = new FileOutputStream(target)) {
                        org.apache.commons.io.IOUtils.copy(source, output);
                    }

                } else {
                    final File originalFile = Utility.from(requireActivity(), sourceUri);
                    String SizePri = String.format("SizePri : %s", getReadableFileSize(originalFile.length()));
                    target = ImageCompressClass.compressFile(originalFile);
                    String Size_after = String.format("Size_after : %s", getReadableFileSize(target.length()));

                    android.util.Log.d("file_compress:", SizePri + "--------" + Size_after);
                }
                path = target.getAbsolutePath();
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        return path;
    }


    /**
     * Formats a byte count in 1024-based units with at most one decimal place. The exponent is the
     * integer part of the size's log base 1024. Example: 1536 gives exponent 1 and 1536/1024 =
     * 1.5, so 1.5 KB; 500 gives 500 B. Zero and negative sizes return 0 without a unit.
     */
    public String getReadableFileSize(long size) {
        if (size <= 0) {
            return "0";
        }
        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }


    /**
     * A null URI is ignored. The same 10,000,000-byte limit as gallery picks applies. A smaller
     * image is resolved to a file path with Camera.getPath, passed to onProfileImage with source
     * 1, and added to the gallery. A null path makes requireNonNull throw; the catch swallows it
     * and nothing is delivered.
     */
    private void setProfileImage(Uri uri) {
        if (uri != null) {
            try (InputStream inputStream = requireActivity().getApplicationContext()
                    .getContentResolver()
                    .openInputStream(uri)) {
                if (inputStream.available() > 10000000) {
                    onProfileImageSizeExceed();
                } else {
                    File file = new File(Objects.requireNonNull(Camera.getPath(getActivity(), uri)));
                    onProfileImage(Camera.getBitmap(requireActivity(), uri), uri, file, 1);
                    Camera.addToGallery(requireActivity(), uri);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Opens the FileProvider camera flow when the whole permission set is held. Otherwise it
     * requests the set under 1001, but only when Utility's rationale check returns true; when the
     * check returns false it does nothing.
     */
    private void checkPermissionAndOpenCamera() {
        if (Utility.hasPermissions(requireActivity(), cameraPermission)) {
            dispatchTakePictureIntent();
        } else if (Utility.checkForShouldShowRequestPermissionRationale(requireActivity(),
                cameraPermission, true)) {
            requestPermissions(cameraPermission, PERMISSIONS_REQUEST_CODE);
        }
    }

    /**
     * Starts the camera under request 1005, with a fresh file from createImageFile as its output.
     * Nothing starts if no camera app resolves the intent or the file cannot be created. The
     * FileProvider authority comes from the content_provider string, the same one onActivityResult
     * uses to rebuild the URI.
     */
    protected void dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(requireActivity().getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                // Error occurred while creating the File
                ex.printStackTrace();
                android.util.Log.e("ErrorX", "error");

            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                Uri photoURI = FileProvider.getUriForFile(requireActivity(),
                        Utility.getStringValue(R.string.content_provider),
                        photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(takePictureIntent, 1005);
            }
        }
    }

    /**
     * Creates an empty, uniquely named JPEG in the app's external Pictures directory. The prefix
     * is JPEG_, a yyyyMMdd_HHmmss time stamp and an underscore, and createTempFile adds digits
     * before .jpg. The path is kept in cameraPath for the 1005 result.
     */
    protected File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        cameraPath = image.getAbsolutePath();
        return image;
    }

    /**
     * Single-image content picker whose result comes back under 1001, so it takes the default
     * branch of onActivityResult. There it passes the image-extension check and ends in
     * onDocumentAdded rather than onProfileImage.
     */
    protected void dispatchTakeGalleryImageIntent() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select Pictures"), PERMISSIONS_REQUEST_CODE);
    }

    /**
     * With permissions held, 1001 opens the image picker and 1004 the PDF picker; any other code
     * does nothing. Without them, the code is saved in pendingFileRequestCode and reused as the
     * permission request code, so onRequestPermissionsResult can resume the same picker.
     */
    private void checkPermissionAndOpenFileSelection(int requestCode) {

        if (Utility.hasPermissions(requireActivity(), cameraPermission)) {
            if (requestCode == PERMISSIONS_REQUEST_CODE) {
                dispatchTakeGalleryImageIntent();
            } else if (requestCode == 1004) {
                dispatchTakeFileIntent();
            }
        } else {
            pendingFileRequestCode = requestCode;
            requestPermissions(cameraPermission, requestCode);
        }
    }

    /**
     * Requests through the host activity, and only while the fragment is added and Utility's
     * rationale check returns true.
     */
    private void askForPermission(String[] permission, int requestCode) {
        if (isAdded()
                && Utility.checkForShouldShowRequestPermissionRationale(requireActivity(), permission, true)) {
            ActivityCompat.requestPermissions(requireActivity(), permission, requestCode);
        }
    }

    /**
     * Opens a content picker limited to application/pdf by both the type and EXTRA_MIME_TYPES; the
     * result returns under 1004.
     */
    protected void dispatchTakeFileIntent() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("application/pdf");
        String[] extraMimeType = new String[]{"application/pdf"};
        intent.putExtra(Intent.EXTRA_MIME_TYPES, extraMimeType);
        startActivityForResult(intent, 1004);
    }

    /**
     * Prefers the provider's DISPLAY_NAME for content URIs. For other schemes, or when no name is
     * found, it uses the last path segment plus an extension looked up from the resolver's MIME
     * type. For example, a path ending in /42 with type application/pdf gives 42.pdf.
     */
    protected String getFileName(Uri uri) {
        String result = null;
        if (Objects.equals(uri.getScheme(), "content")) {
            try (Cursor cursor = requireActivity().getContentResolver().query(uri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst())
                    result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
            }
        }
        if (result == null) {
            String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(requireActivity().getContentResolver().getType(uri));
            String path = uri.getPath();
            int cut = path.lastIndexOf('/');
            if (cut != -1) {
                path = path.substring(cut + 1);
            }
            // If the MIME type has no known extension, the name is left without one.
            result = extension != null ? path + "." + extension : path;
        }
        return result;
    }

    /**
     * Requests, under code 1006, only those permissions from the set that are not yet granted;
     * when all are held it does nothing. The 1006 branch of onRequestPermissionsResult handles the
     * answer.
     */
    protected void checkAndRequestPermission() {
        List<String> listPermission = new ArrayList<>();
        for (String cameraPerm : cameraPermission) {
            int result = ContextCompat.checkSelfPermission(requireActivity(), cameraPerm);
            if (result != PackageManager.PERMISSION_GRANTED) {
                listPermission.add(cameraPerm);
            }
        }
        if (!listPermission.isEmpty()) {
            ActivityCompat.requestPermissions(requireActivity(),
                    listPermission.toArray(new String[listPermission.size()]),
                    1006);
        }
    }

    /**
     * Builds and shows a two-button AlertDialog. With isCancelAble false, back presses and outside
     * taps do not dismiss it, so only a button closes it.
     */
    public void showDialog(String title, String msg, String positiveLabel, DialogInterface.OnClickListener positiveOnclick,
                           String negativeLabel, DialogInterface.OnClickListener negativeOnclick, boolean isCancelAble) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setTitle(title);
        builder.setCancelable(isCancelAble);
        builder.setMessage(msg);
        builder.setPositiveButton(positiveLabel, positiveOnclick);
        builder.setNegativeButton(negativeLabel, negativeOnclick);
        builder.create().show();
    }

    /**
     * Shows the upload options sheet. Until initializeBottomSheet has found the layout, this does
     * nothing.
     */
    protected void expandBottomSheet() {
        if (null != bottomSheetBehavior) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * This method is used to hide a bottom sheet.
     */
    public void hideBottomSheet() {
        if (null != bottomSheetBehavior) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
    }

    /**
     * Looks up the upload-options sheet in the binder's root, starts it hidden, relabels its
     * title, and hides the prescription, report and document rows with their dividers. The three
     * remaining rows close the sheet and start the camera (1005), gallery (1001) or PDF (1004)
     * flow. A null binder or a missing layout leaves bottomSheetBehavior null, and any exception
     * while wiring is logged and swallowed.
     */
    protected void initializeBottomSheet(ViewBinding binder) {
        if (null != binder) {
            try {
                LinearLayout sheetLayout = binder.getRoot().findViewById(R.id.bottom_sheet_file_upload_options);
                if (sheetLayout != null) {
                    bottomSheetBehavior = BottomSheetBehavior.from(sheetLayout);
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                    //Title
                    AppCompatTextView tvTitle = sheetLayout.findViewById(R.id.tvTitle);
                    tvTitle.setText(getString(R.string.label_upload_from));
                    sheetLayout.findViewById(R.id.upload_prescriptions).setVisibility(View.GONE);
                    sheetLayout.findViewById(R.id.view_divider_prescriptions).setVisibility(View.GONE);
                    sheetLayout.findViewById(R.id.upload_reports).setVisibility(View.GONE);
                    sheetLayout.findViewById(R.id.view_divider_reports).setVisibility(View.GONE);
                    sheetLayout.findViewById(R.id.upload_mh_documents).setVisibility(View.GONE);
                    sheetLayout.findViewById(R.id.view_divider_documents).setVisibility(View.GONE);

                    sheetLayout.findViewById(R.id.take_a_photo).setOnClickListener(
                            v -> {
                                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                                checkPermissionAndOpenCamera();
                            }
                    );
                    sheetLayout.findViewById(R.id.upload_from_gallery).setOnClickListener(
                            v -> {
                                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                                checkPermissionAndOpenFileSelection(PERMISSIONS_REQUEST_CODE);
                            }
                    );
                    sheetLayout.findViewById(R.id.upload_files).setOnClickListener(
                            v -> {
                                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                                checkPermissionAndOpenFileSelection(1004);
                            }
                    );
                    // These rows are hidden above, and their listeners only close the sheet.
                    sheetLayout.findViewById(R.id.upload_prescriptions).setOnClickListener(
                            v -> {
                                //Close bottom sheet
                                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                            }
                    );
                    sheetLayout.findViewById(R.id.upload_mh_documents).setOnClickListener(
                            v -> {
                                //Close bottom sheet
                                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                            }
                    );
                    sheetLayout.findViewById(R.id.upload_reports).setOnClickListener(
                            v -> {
                                //Close bottom sheet
                                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                            }
                    );
                    sheetLayout.findViewById(R.id.tv_cancel).setOnClickListener(v -> bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN));
                    // When the sheet reaches STATE_HIDDEN, by a tap or a drag, the subclass is
                    // asked to remove its transparent overlay; other states are ignored.
                    bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                        @Override
                        public void onStateChanged(View bottomSheet, int newState) {
                            switch (newState) {
                                case BottomSheetBehavior.STATE_DRAGGING:
                                    break;
                                case BottomSheetBehavior.STATE_SETTLING:
                                    break;
                                case BottomSheetBehavior.STATE_HIDDEN:
                                    showTransparentView(false);
                                    break;
                                default:
                            }
                        }

                        @Override
                        public void onSlide(View bottomSheet, float slideOffset) {

                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Anchor view for the camera options popup.
     */
    public abstract View getAnchorView();

    /**
     * Called with false whenever the sheet becomes hidden.
     */
    public abstract void showTransparentView(boolean isShow);

    /**
     * Receives one picked or captured document, with mine set to image or pdf.
     */
    public abstract void onDocumentAdded(Uri uri, String mine);

    /**
     * Called instead of onProfileImage when the image stream reports more than 10,000,000
     * available bytes.
     */
    public abstract void onProfileImageSizeExceed();

    /**
     * Delivers a profile image. Source 1 comes from setProfileImage on the camera path, with a
     * resolved file. Source 2 comes from the popup gallery pick, with file null.
     */
    public abstract void onProfileImage(Bitmap bitmap, Uri uri, File file, int source);



    /**
     * Stores the binding and view model, then wires the form. Each TextInputWatcher is bound to a
     * field's layout, and each anonymous watcher copies its field's text into the view model on
     * every change. The date, relation, ISD, title, state, city and hospital fields get this
     * fragment as their click listener. This must run before any other form method or list
     * callback, since they all use these two fields.
     */
    protected void initCommonRegisterBinding(CommonRegisterFormBinding commonRegisterBinding, BaseProfileViewModel baseProfileViewModel) {
        this.registerFormBinding = commonRegisterBinding;
        this.viewModel = baseProfileViewModel;
        registerFormBinding.hospital.addTextChangedListener(new TextInputWatcher(registerFormBinding.layoutSelectHos));
        registerFormBinding.etSalutation.addTextChangedListener(new TextInputWatcher(registerFormBinding.tilSalutation));
        registerFormBinding.firstName.addTextChangedListener(new TextInputWatcher(registerFormBinding.layoutFirstName));
        registerFormBinding.lastName.addTextChangedListener(new TextInputWatcher(registerFormBinding.layoutLastName));
        registerFormBinding.etMiddleName.addTextChangedListener(new TextInputWatcher(registerFormBinding.tilMiddleName));
        registerFormBinding.mobileNumber.addTextChangedListener(new TextInputWatcher(registerFormBinding.layoutMobileNo));
        registerFormBinding.emergencyContact.addTextChangedListener(new TextInputWatcher(registerFormBinding.layoutEmergencyNo));
        registerFormBinding.email.addTextChangedListener(new TextInputWatcher(registerFormBinding.layoutEmail));
        registerFormBinding.dob.addTextChangedListener(new TextInputWatcher(registerFormBinding.layoutDob));
        registerFormBinding.selectMaritalSatus.addTextChangedListener(new TextInputWatcher(registerFormBinding.layoutMaritalStatus));
        registerFormBinding.addressOne.addTextChangedListener(new TextInputWatcher(registerFormBinding.layoutAddress1));
        registerFormBinding.addressTwo.addTextChangedListener(new TextInputWatcher(registerFormBinding.layoutAddress2));
        registerFormBinding.isdCodeText.addTextChangedListener(new TextInputWatcher(registerFormBinding.layoutDob));
        registerFormBinding.isdCodeTextEmergency.addTextChangedListener(new TextInputWatcher(registerFormBinding.layoutCountryEmeCode));
        registerFormBinding.pinCode.addTextChangedListener(new TextInputWatcher(registerFormBinding.pinCodely));
        registerFormBinding.lastName.addTextChangedListener(new TextInputWatcher(registerFormBinding.layoutLastName));
        // setFilters at the end of this method replaces the whole filter array on these three
        // fields, as TextView.setFilters does.
        Utility.setInputFilter(registerFormBinding.addressOne);
        Utility.setInputFilter(registerFormBinding.addressTwo);
        Utility.setInputFilter(registerFormBinding.email);
        // Clicks go to the onClick that subclasses must provide to satisfy View.OnClickListener.
        registerFormBinding.dob.setOnClickListener(this);
        registerFormBinding.relation.setOnClickListener(this);
        registerFormBinding.isdCodeText.setOnClickListener(this);
        registerFormBinding.isdCodeTextEmergency.setOnClickListener(this);
        registerFormBinding.etSalutation.setOnClickListener(this);
        registerFormBinding.state.setOnClickListener(this);
        registerFormBinding.city.setOnClickListener(this);
        registerFormBinding.hospital.setOnClickListener(this);
        registerFormBinding.firstName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                registerFormBinding.layoutFirstName.setError(null);
                viewModel.setFirstName(registerFormBinding.firstName.getText().toString());
            }
        });
        registerFormBinding.etMiddleName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                registerFormBinding.tilMiddleName.setError(null);
                viewModel.setMiddleName(registerFormBinding.etMiddleName.getText().toString());
            }
        });
        registerFormBinding.lastName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                registerFormBinding.layoutLastName.setError(null);
                viewModel.setLastName(registerFormBinding.lastName.getText().toString());

            }
        });

        registerFormBinding.emergencyContact.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                registerFormBinding.layoutEmergencyNo.setError(null);
                viewModel.setEmergencyMobileNumber(registerFormBinding.emergencyContact.getText().toString());

            }
        });
        registerFormBinding.emergencyName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                registerFormBinding.layoutEmergencyName.setError(null);
                viewModel.setEmergencyContactName(registerFormBinding.emergencyName.getText().toString());

            }
        });
        registerFormBinding.mobileNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                registerFormBinding.mobileNumber.setError(null);
                viewModel.setMobileNo(registerFormBinding.mobileNumber.getText().toString());

            }
        });
        registerFormBinding.addressOne.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                registerFormBinding.addressOne.setError(null);
                viewModel.setPresentFlatHouseNo(registerFormBinding.addressOne.getText().toString());

            }
        });
        registerFormBinding.addressTwo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                registerFormBinding.addressTwo.setError(null);
                viewModel.setPresentStreet(registerFormBinding.addressTwo.getText().toString());
            }
        });
        registerFormBinding.pinCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                registerFormBinding.pinCode.setError(null);
                // Every pin edit is stored; the lookup runs only once at least six characters are
                // typed.
                performPinCodeFunction();

            }
        });

        // Gender and marital restore read values already held by the view model. setFilters(91)
        // applies the 10-character phone limit by default.
        setEmailInputFromUser();
        setGenderFromUser();
        setAdapterForMaritalStatus();
        setFilters(91);
    }

    /**
     * Stores the current pin on each edit. At six or more characters (123456, but not 12345), it
     * clears state, city and area and calls the pin lookup. The call passes the stored area, or an
     * empty string when there is none, then 0, then the pin parsed as an int. The answer returns
     * through onPinCodeReceived.
     */
    private void performPinCodeFunction() {
        String pinValue = registerFormBinding.pinCode.getText().toString();
        viewModel.setPresentPinCode(pinValue);
        if (pinValue.length() >= 6) {

            registerFormBinding.state.setText("");
            registerFormBinding.city.setText("");
            registerFormBinding.area.setText("");
            viewModel.callPinCodeAPI(Objects.toString(viewModel.getPresentArea(), ""), 0, Integer.parseInt(pinValue), this);
        }

    }

    /**
     * Replaces the filters on the address and email fields with an ASCII-only filter, and on both
     * phone fields with a length limit: 10 for countryId 91, 15 for any other.
     */
    private void setFilters(Integer countryId) {
        registerFormBinding.addressOne.setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) -> {
            // only allow ASCII characters
            if (source.equals(""))
                return source;
            // The whole inserted text must be ASCII; otherwise the insertion is replaced by
            // nothing, so pasting a word with one accented letter inserts none of it. Deletions
            // arrive as an empty source and pass through.
            if (source.toString().matches("[\\x00-\\x7F]+"))
                return source;
            else
                return "";

        }});

        registerFormBinding.addressTwo.setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) -> {
            // only allow ASCII characters
            if (source.equals(""))
                return source;
            // Same ASCII rule as the first address line.
            if (source.toString().matches("[\\x00-\\x7F]+"))
                return source;
            else
                return "";
        }});
        registerFormBinding.email.setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) -> {
            // only allow ASCII characters
            if (source.equals(""))
                return source;
            // Same ASCII rule, applied to the email field.
            if (source.toString().matches("[\\x00-\\x7F]+"))
                return source;
            else
                return "";
        }});

        //Set length for mobile no
        if (countryId == 91) {
            // Typing an 11th character into either phone field is refused while countryId is 91.
            registerFormBinding.mobileNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
            registerFormBinding.emergencyContact.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});

        } else {
            registerFormBinding.mobileNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
            registerFormBinding.emergencyContact.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
        }
    }

    /**
     * Starts with email marked as applicable. Ticking the NA box dims, clears and disables the
     * email field, and the watcher below then stores an empty email. Unticking re-enables the
     * field with the mandatory hint. The text is cleared on both changes.
     */
    private void setEmailInputFromUser() {
        viewModel.setEmailNA(false);
        registerFormBinding.cbEmailNa.setOnCheckedChangeListener((compoundButton, b) -> {
            viewModel.setEmailNA(b);
            if (b) {
                registerFormBinding.tvEmailHint.setAlpha((float) 0.5);
                registerFormBinding.tvEmailHint.setText(getString(R.string.email));
                registerFormBinding.email.setText("");
                registerFormBinding.email.setEnabled(false);
                registerFormBinding.email.setAlpha((float) 0.4);
            } else {
                registerFormBinding.tvEmailHint.setAlpha((float) 1.0);
                registerFormBinding.tvEmailHint.setText(Html.fromHtml(Utility.getEmailMandatoryField()));
                registerFormBinding.email.setText("");
                registerFormBinding.email.setEnabled(true);
                registerFormBinding.email.setAlpha((float) 1.0);
            }
        });
        registerFormBinding.email.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                viewModel.setEmail(registerFormBinding.email.getText().toString());

            }
        });
    }


    /**
     * The listener is attached before the stored code is applied, so setChecked below also fires
     * it. The female and other ids map to F and T, and any other id maps to Male and M. A stored
     * code other than M, F or T leaves every button unchecked.
     */
    private void setGenderFromUser() {
        registerFormBinding.radioGroupGender.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            registerFormBinding.tvGenderError.setVisibility(View.GONE);
            if (checkedId == R.id.rb_gender_female) {
                viewModel.setGenderName("Female");
                viewModel.setGenderCode("F");
            } else if (checkedId == R.id.rb_gender_other) {
                viewModel.setGenderName("Other");
                viewModel.setGenderCode("T");
            } else {
                viewModel.setGenderName("Male");
                viewModel.setGenderCode("M");
            }
        });
        if (viewModel.getGenderCode() != null) {
            switch (viewModel.getGenderCode()) {
                case "M":
                    registerFormBinding.rbGenderMale.setChecked(true);
                    viewModel.setGenderName("Male");
                    viewModel.setGenderCode("M");
                    break;
                case "F":
                    registerFormBinding.rbGenderFemale.setChecked(true);
                    viewModel.setGenderName("Female");
                    viewModel.setGenderCode("F");
                    break;
                case "T":
                    registerFormBinding.rbGenderOther.setChecked(true);
                    viewModel.setGenderName("Other");
                    viewModel.setGenderCode("T");
                    break;
            }
        }
    }

    /**
     * Fills the marital drop-down from the view model's list and maps labels to ids: Single 0,
     * Married 1, Divorced 2, widowed 3. A stored id is turned back into its label and shown. An id
     * outside 0 to 3 leaves the stored label unchanged, and that label is what is shown.
     */
    private void setAdapterForMaritalStatus() {
        AutoCompleteAdapter autoCompleteAdapter = new AutoCompleteAdapter(
                requireActivity(),
                R.layout.spinner_rows, viewModel.getMaritalList()
        );
        registerFormBinding.selectMaritalSatus.setAdapter(autoCompleteAdapter);
        registerFormBinding.selectMaritalSatus.setOnClickListener(v -> registerFormBinding.selectMaritalSatus.showDropDown());

        registerFormBinding.selectMaritalSatus.setOnItemClickListener((adapterView, view, i, l) -> {
            registerFormBinding.layoutMaritalStatus.setError(null);
            // A label other than the four below leaves the stored status unchanged.
            String selectedItem = adapterView.getItemAtPosition(i).toString();
            if (selectedItem.equalsIgnoreCase("Married")) {
                viewModel.setMaritalStatusId(1);
                viewModel.setMaritalStatus("Married");
            } else if (selectedItem.equalsIgnoreCase("Single")) {
                viewModel.setMaritalStatusId(0);
                viewModel.setMaritalStatus("Single");
            } else if (selectedItem.equalsIgnoreCase("widowed")) {
                viewModel.setMaritalStatusId(3);
                viewModel.setMaritalStatus("widowed");
            } else if (selectedItem.equalsIgnoreCase("Divorced")) {
                viewModel.setMaritalStatusId(2);
                viewModel.setMaritalStatus("Divorced");
            }
        });


        if (viewModel.getMaritalStatusId() != null) {
            if (viewModel.getMaritalStatusId() == 1) {
                viewModel.setMaritalStatusId(1);
                viewModel.setMaritalStatus("Married");
            } else if (viewModel.getMaritalStatusId() == 0) {
                viewModel.setMaritalStatusId(0);
                viewModel.setMaritalStatus("Single");
            } else if (viewModel.getMaritalStatusId() == 3) {
                viewModel.setMaritalStatusId(3);
                viewModel.setMaritalStatus("widowed");
            } else if (viewModel.getMaritalStatusId() == 2) {
                viewModel.setMaritalStatusId(2);
                viewModel.setMaritalStatus("Divorced");
            }

            // Passing false stops setText from running the adapter's filter and popping up the
            // list.
            registerFormBinding.selectMaritalSatus.setText(viewModel.getMaritalStatus(),false);
        }
    }


    /**
     * Runs every check against the passed view model rather than the field. Errors are set on all
     * failing fields at once instead of stopping at the first, and the method returns whether all
     * checks passed. Title, first name, gender, birth date, mobile number, first address line,
     * country, state, city, area and pin are required. Email and the emergency contact block are
     * checked only when filled.
     */
    public Boolean validateRegisterInput(BaseProfileViewModel viewModel) {
        boolean isValid = true;
        registerFormBinding.tvGenderError.setVisibility(View.GONE);
        if (TextUtils.isEmpty(viewModel.getTitleCode())) {
            Utility.showTextInputError(registerFormBinding.tilSalutation, R.string.salutation_required);
            isValid = false;
        }
        if (TextUtils.isEmpty(viewModel.getFirstName())) {
            Utility.showTextInputError(registerFormBinding.layoutFirstName, getString(R.string.first_name_is_required));
            isValid = false;

        }
        if (TextUtils.isEmpty(viewModel.getGenderCode())) {
            registerFormBinding.tvGenderError.setVisibility(View.VISIBLE);
            isValid = false;
        }
        if (TextUtils.isEmpty(viewModel.getDob())) {
            Utility.showTextInputError(registerFormBinding.layoutDob, getString(R.string.dob_is_required));
            isValid = false;
        }
        //EMAIL NA Condition Handle
        if (Boolean.FALSE.equals(viewModel.getEmailNA()) && !TextUtils.isEmpty(viewModel.getEmail())) {
            // Reached only when email is marked as applicable and is not empty, so an empty email
            // passes validation.
            try {
                if (!Objects.requireNonNull(viewModel.getEmail()).isEmpty()) {
                    if (TextUtils.isEmpty(viewModel.getEmail())) {
                        Utility.showTextInputError(registerFormBinding.layoutEmail, R.string.email_mad_re);
                        isValid = false;
                    }
                }
            } catch (Exception e) {

                Utility.showTextInputError(registerFormBinding.layoutEmail, R.string.email_mad_re);
                isValid = false;
            }
            try {
                // A format failure and an exception from the check both show email_is_required.
                if (!Utility.isOptionalEmailValid(viewModel.getEmail())) {
                    Utility.showTextInputError(registerFormBinding.layoutEmail, R.string.email_is_required);
                    isValid = false;

                }
            } catch (Exception e) {

                Utility.showTextInputError(registerFormBinding.layoutEmail, R.string.email_is_required);
                isValid = false;
            }
        }
        if (TextUtils.isEmpty(viewModel.getMobileNo())) {
            Utility.showTextInputError(registerFormBinding.layoutMobileNo, R.string.enter_mobile_number_error);
            isValid = false;
        } else if (Objects.requireNonNull(viewModel.getMobileNo()).length() < 10) {
            // Numbers shorter than 10 characters fail for every country; only the message differs.
            // Code 91 gets enter_mobile_number, so a 9-digit number with code 91 shows that text.
            if (viewModel.getMobileCountryCode().equalsIgnoreCase("91")) {
                Utility.showTextInputError(registerFormBinding.layoutMobileNo, R.string.enter_mobile_number);
            } else {
                Utility.showTextInputError(registerFormBinding.layoutMobileNo, R.string.enter_mobile_number_error);
            }
            isValid = false;
        }
        // Once an emergency number is entered, its ISD code, a length of at least 10 and a contact
        // name are all required.
        if (!TextUtils.isEmpty(viewModel.getEmergencyMobileNumber()) && (TextUtils.isEmpty(viewModel.getEmgcountryisd()))) {
            Utility.showTextInputError(registerFormBinding.layoutCountryEmeCode, getString(R.string.error_emergency_no_isd_code_required));
            isValid = false;
        }
        if (!TextUtils.isEmpty(viewModel.getEmergencyMobileNumber()) && Objects.requireNonNull(viewModel.getEmergencyMobileNumber()).length() < 10) {
            if (viewModel.getEmgcountryisd().equalsIgnoreCase("91")) {
                Utility.showTextInputError(registerFormBinding.layoutEmergencyNo, R.string.enter_mobile_number);
            } else {
                Utility.showTextInputError(registerFormBinding.layoutEmergencyNo, R.string.enter_mobile_number_error);
            }
            isValid = false;
        }

        if (!TextUtils.isEmpty(viewModel.getEmergencyMobileNumber()) && (TextUtils.isEmpty(viewModel.getEmergencyContactName()))) {
            Utility.showTextInputError(registerFormBinding.layoutEmergencyName, getString(R.string.relation_name_is_required));
            isValid = false;
        }
        if (TextUtils.isEmpty(viewModel.getPresentFlatHouseNo())) {
            Utility.showTextInputError(registerFormBinding.layoutAddress1, R.string.address_one_is_required);
            isValid = false;
        }

        if (TextUtils.isEmpty(viewModel.getPresentCountry())) {
            Utility.showTextInputError(registerFormBinding.countryLy, R.string.country_is_required);
            isValid = false;
        }
        try {
            // Placeholder texts count as empty: select country in any letter case, and exactly
            // Country, State, City or Area.
            if (Objects.requireNonNull(viewModel.getPresentCountry()).toLowerCase(Locale.getDefault()).equals("select country")) {
                Utility.showTextInputError(registerFormBinding.countryLy, R.string.country_is_required);
                isValid = false;
            }
        } catch (Exception e) {
            Utility.showTextInputError(registerFormBinding.countryLy, R.string.country_is_required);
            isValid = false;
        }

        try {
            if (Objects.requireNonNull(viewModel.getPresentCountry()).equals("Country")) {
                Utility.showTextInputError(registerFormBinding.countryLy, R.string.country_is_required);
                isValid = false;
            }
        } catch (Exception e) {
            Utility.showTextInputError(registerFormBinding.countryLy, R.string.country_is_required);
            isValid = false;
        }


        if (TextUtils.isEmpty(viewModel.getPresentState())) {
            Utility.showTextInputError(registerFormBinding.stately, R.string.state_is_required);
            isValid = false;
        }
        try {
            if (Objects.equals(viewModel.getPresentState(), "State")) {
                Utility.showTextInputError(registerFormBinding.stately, R.string.state_is_required);
                isValid = false;
            }
        } catch (Exception e) {

            Utility.showTextInputError(registerFormBinding.stately, R.string.state_is_required);
            isValid = false;
        }

        if (TextUtils.isEmpty(viewModel.getPresentCity())) {
            Utility.showTextInputError(registerFormBinding.cityLy, R.string.city_is_required);
            isValid = false;
        }
        if (TextUtils.isEmpty(viewModel.getPresentArea())) {
            Utility.showTextInputError(registerFormBinding.areaLy, R.string.area_is_required);
            isValid = false;
        }
        if (TextUtils.isEmpty(viewModel.getPresentPinCode())) {
            Utility.showTextInputError(registerFormBinding.pinCodely, R.string.pin_code_is_required);
            isValid = false;
        }
        try {
            if (Objects.equals(viewModel.getPresentCity(), "City")) {
                Utility.showTextInputError(registerFormBinding.cityLy, R.string.city_is_required);
                isValid = false;
            }
        } catch (Exception e) {
            Utility.showTextInputError(registerFormBinding.cityLy, R.string.city_is_required);
            isValid = false;
        }
        try {
            if (Objects.equals(viewModel.getPresentArea(), "Area")) {
                Utility.showTextInputError(registerFormBinding.areaLy, R.string.area_is_required);
                isValid = false;
            }
        } catch (Exception e) {
            Utility.showTextInputError(registerFormBinding.cityLy, R.string.area_is_required);
            isValid = false;
        }

        // A name that is not a placeholder still fails unless the view model finds it in its
        // loaded state, city and area lists.
        if (!viewModel.isStateExist(viewModel.getPresentState())) {
            Utility.showTextInputError(registerFormBinding.stately, R.string.state_is_required);
            isValid = false;
        }
        if (!viewModel.isCityExist(viewModel.getPresentCity())) {
            Utility.showTextInputError(registerFormBinding.cityLy, R.string.city_is_required);
            isValid = false;
        }
        if (!viewModel.isAreaExist(viewModel.getPresentArea())) {
            Utility.showTextInputError(registerFormBinding.areaLy, R.string.area_is_required);
            isValid = false;
        }
        // A hospital is required only while its title is visible.
        if (registerFormBinding.hospitalTitle.getVisibility() == View.VISIBLE) {
            if (registerFormBinding.hospital.getText().toString().isEmpty()) {
                Utility.showTextInputError(registerFormBinding.layoutSelectHos, R.string.select_hospital);
                isValid = false;
            }
        }
        return isValid;
    }

    /**
     * Asks the view model to run its user validation call, which reports back through this
     * fragment's listener methods.
     */
    public void callValidateApis() {

        viewModel.callUserValidationAPI(this);
    }

    /**
     * Always requests nationalities, countries, relations and titles. States, cities and areas are
     * fetched only for ids already stored, so an existing profile can refill its cascade without a
     * new selection.
     */
    public void callDropDownApis() {
        viewModel.callNationalityListAPI(this);
        viewModel.callCountryListAPI(this);
        viewModel.callRelationAPI(this);
        viewModel.callTitleAPI(this);
        if (viewModel.getCountryId() != null) {
            viewModel.callStateListAPI(String.valueOf(viewModel.getCountryId()), this);
        }
        if (viewModel.getStateId() != null) {
            viewModel.callCityListAPI(String.valueOf(viewModel.getStateId()), this);
        }
        if (viewModel.getCityId() != null) {
            viewModel.callAreaListAPI(viewModel.getCityId(), null, this);
        }
    }


    /**
     * Ignores the list and shows the view model's present country, returning early once the
     * fragment is detached.
     */
    @Override
    public void onCountryListReceived(List<String> countryList) {
        try {
            if (getActivity() == null) {
                return;
            }
            registerFormBinding.country.setText(viewModel.getPresentCountry());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the adapter and selection handler, then restores a value by scanning the list. With a
     * stored name, the matching entry is shown and its position plus one becomes the id, so a
     * match at position 0 gives id 1. Without a name, stored id 97 shows Indian, another id is
     * looked up with findNationality, and no id sets 97 and Indian. These fallbacks repeat once
     * per entry with the same result, and an empty list restores nothing.
     */
    @Override
    public void onNationalityListReceived(List<String> nationalityList) {
        try {
            ArrayAdapter<String> countryListAdapter = new ArrayAdapter<>(
                    SelviLinApplication.getInstance(),
                    android.R.layout.simple_spinner_dropdown_item, nationalityList);
            registerFormBinding.nationalityDropDownAutotext.setAdapter(countryListAdapter);
            registerFormBinding.nationalityDropDownAutotext.setOnItemClickListener((adapterView, view, i, l) -> {
                registerFormBinding.NationalityLy.setError(null);
                String selectedItem = adapterView.getItemAtPosition(i).toString();
                viewModel.onNationalitySelected(selectedItem);
            });
            for (int i = 0; i < nationalityList.size(); i++) {
                if (viewModel != null && viewModel.getPresentNationality() != null && !viewModel.getPresentNationality().isEmpty()) {
                    if (viewModel.getPresentNationality().equalsIgnoreCase(nationalityList.get(i).toString())) {
                        viewModel.setNationalityId(i + 1);
                        registerFormBinding.nationalityDropDownAutotext
                                .setText((nationalityList.get(i)).toString(),
                                        false);
                    }
                } else if (viewModel.getNationalityId() != null) {

                    if (viewModel.getNationalityId() == 97) {
                        viewModel.setNationalityId(97);
                        registerFormBinding.nationalityDropDownAutotext
                                .setText(("Indian"),
                                        false);
                    } else {
                        Nationality nationality = viewModel.findNationality(viewModel.getNationalityId());
                        if (nationality != null) {
                            viewModel.setNationalityId(nationality.getId());
                            registerFormBinding.nationalityDropDownAutotext
                                    .setText(nationality.getName(),
                                            false);
                        }
                    }
                } else {
                    viewModel.setNationalityId(97);
                    registerFormBinding.nationalityDropDownAutotext
                            .setText(("Indian"),
                                    false);
                }
            }
            registerFormBinding.nationalityDropDownAutotext.setOnClickListener(v -> registerFormBinding.nationalityDropDownAutotext.showDropDown());

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Installs the state adapter. Picking a state stores it, fetches its cities and blanks city
     * and area, and a stored state id is resolved with findState and shown. The added watcher
     * blanks city and area whenever the state text changes while their ids are null.
     */
    @Override
    public void onStateListReceived(List<String> stateList) {
        try {
            ArrayAdapter<String> stateListAdapter = new ArrayAdapter<>(
                    SelviLinApplication.getInstance(),
                    R.layout.spinner_custom_font_item, stateList);
            registerFormBinding.state.setAdapter(stateListAdapter);
            registerFormBinding.state.setOnItemClickListener((adapterView, view, i, l) -> {
                registerFormBinding.stately.setError(null);
                String selectedItem = adapterView.getItemAtPosition(i).toString();
                String stateIdString = viewModel.onStateSelected(selectedItem);
                viewModel.callCityListAPI(stateIdString, BaseProfileFragment.this);
                registerFormBinding.city.setText("");
                registerFormBinding.area.setText("");
            });
            if (viewModel.getStateId() != null) {
                State state = viewModel.findState(viewModel.getStateId());
                if (state != null) {
                    viewModel.setStateId(state.getId());
                    viewModel.setPresentState((state.getName()));
                    viewModel.setPresentState((state.getName()));
                    registerFormBinding.state.setText((state.getName()), false);
                }
            }
            registerFormBinding.state.addTextChangedListener(new TextInputWatcher(registerFormBinding.stately));
            registerFormBinding.state.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (viewModel.getCityId() == null) {

                        registerFormBinding.city.setText("");

                    }
                    if (viewModel.getAreaId() == null) {

                        registerFormBinding.area.setText("");

                    }
                }
            });
            registerFormBinding.state.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    registerFormBinding.state.showDropDown();
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Follows the same pattern for cities. Picking one stores the city, runs the area validation
     * call and blanks the area. A stored id is resolved and shown, and later city edits blank the
     * area while no area id is stored.
     */
    @Override
    public void onCityListReceived(List<String> cityList) {
        ArrayAdapter<String> cityListAdapter = new ArrayAdapter<>(
                SelviLinApplication.getInstance(),
                R.layout.spinner_custom_font_item, cityList);
        registerFormBinding.city.setAdapter(cityListAdapter);
        registerFormBinding.city.setOnItemClickListener((adapterView, view, i, l) -> {
            registerFormBinding.cityLy.setError(null);
            String selectedItem = adapterView.getItemAtPosition(i).toString();
            viewModel.onCitySelected(selectedItem);
            viewModel.callAreUserValidationAPI(BaseProfileFragment.this);
            registerFormBinding.area.setText("");
        });
        if (viewModel.getCityId() != null) {
            CitiesItem citiesItem = viewModel.findCity(viewModel.getCityId());
            if (citiesItem != null) {
                viewModel.setCityId(citiesItem.getId());
                viewModel.setPresentCity((citiesItem.getName()));
                registerFormBinding.city.setText((citiesItem.getName()), false);
            }
        }
        registerFormBinding.city.addTextChangedListener(new TextInputWatcher(registerFormBinding.cityLy));
        registerFormBinding.city.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (viewModel.getAreaId() == null) {

                    registerFormBinding.area.setText("");

                }
            }
        });
        registerFormBinding.city.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                registerFormBinding.city.showDropDown();
            }
        });
    }

    /**
     * Installs the area adapter and passes each pick to onAreaSelected.
     */
    @Override
    public void onAreaListReceived(List<String> areaList) {
        try {
            ArrayAdapter<String> cityListAdapter = new ArrayAdapter<>(requireActivity(), R.layout.spinner_custom_font_item, areaList);

            registerFormBinding.area.setAdapter(cityListAdapter);
            registerFormBinding.area.setOnItemClickListener((adapterView, view, i, l) -> {
                registerFormBinding.areaLy.setError(null);
                String selectedItem = adapterView.getItemAtPosition(i).toString();


                viewModel.onAreaSelected(selectedItem);

            });
            if (viewModel.getPresentArea() != null && viewModel.getAreaId() != null) {
                // If findArea returns null, the stored area is not restored, and the remaining
                // area listeners are still attached.
                Area area = viewModel.findArea(viewModel.getAreaId());

                // The stored area is restored only when the looked-up area's name matches the
                // stored name, ignoring case.
                if (area != null && area.getName().equalsIgnoreCase(viewModel.getPresentArea())) {
                    viewModel.setAreaId(area.getId());
                    viewModel.setPresentArea((viewModel.getPresentArea()));
                    registerFormBinding.area.setText(viewModel.getPresentArea(), false);
                }
            }
            registerFormBinding.area.addTextChangedListener(new TextInputWatcher(registerFormBinding.areaLy));
            registerFormBinding.area.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {


                }
            });
            registerFormBinding.area.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    registerFormBinding.area.showDropDown();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A pick is matched by name, ignoring case, against the view model's relation list. The first
     * match stores its name and id, and no match changes nothing. No stored relation is restored
     * here.
     */
    @Override
    public void onRelationReceived(List<String> relationList) {
        try {
            AutoCompleteAdapter relationListAdapter = new AutoCompleteAdapter(
                    requireActivity(),
                    R.layout.spinner_rows, relationList
            );
            registerFormBinding.relation.setAdapter(relationListAdapter);
            registerFormBinding.relation.setOnItemClickListener((adapterView, view, i, l) -> {
                registerFormBinding.layoutRelation.setError(null);
                for (Relation relation : viewModel.getRelationList()) {
                    if (adapterView.getItemAtPosition(i).toString().equalsIgnoreCase(relation.getName())) {
                        viewModel.setEmergencyRelationName(relation.getName());
                        viewModel.setRelationshipId(relation.getId());
                        break;
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * A pick matched by name stores the title's name as the title code, plus its id;
     * validateRegisterInput then requires that code. A stored title id is resolved with findTitle
     * and shown.
     */
    @Override
    public void onTitleReceived(List<String> titleList) {
        try {
            AutoCompleteAdapter titleListAdapter = new AutoCompleteAdapter(
                    requireActivity(),
                    R.layout.spinner_rows, titleList
            );
            registerFormBinding.etSalutation.setAdapter(titleListAdapter);
            registerFormBinding.etSalutation.setOnItemClickListener((adapterView, view, i, l) -> {
                registerFormBinding.tilSalutation.setError(null);
                for (Title title : viewModel.getTitleList()) {
                    if (adapterView.getItemAtPosition(i).toString().equalsIgnoreCase(title.getName())) {
                        viewModel.setTitleCode(title.getName());
                        viewModel.setTitleId(title.getId());
                        break;
                    }
                }
            });
            if (viewModel.getTitleId() != null) {
                Title title = viewModel.findTitle(viewModel.getTitleId());
                if (title != null) {
                    viewModel.setTitleId(title.getId());
                    viewModel.setTitleCode(title.getName());

                    registerFormBinding.etSalutation.setText(title.getName(), false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills state, city and area from the pin lookup in that order, then starts the follow-up
     * validation call. The order matters once onStateListReceived has attached its watcher:
     * setting the state may blank city and area, and they are written afterwards.
     */
    @Override
    public void onPinCodeReceived(String state, String city, String area) {
        registerFormBinding.state.setText(state);
        registerFormBinding.city.setText(city);
        registerFormBinding.area.setText(area);
        callStateCityAreaAPI();


    }

    /**
     * Makes one follow-up validation call after a pin lookup; results come back through this
     * fragment's listener methods.
     */
    private void callStateCityAreaAPI() {
        viewModel.callCityUserValidationAPI(this);

    }


}
