package com.welrador.denovo.ui.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.welrador.denovo.R;
import com.welrador.denovo.di.HasComponent;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.ui.view.ActionBarModel;
import com.welrador.denovo.ui.view.ICallback;
import com.welrador.denovo.ui.view.activity.IActionBarListener;
import com.welrador.denovo.ui.view.presenter.IHasContext;

import javax.inject.Inject;

public abstract class BaseFragment
    extends Fragment
    implements IHasContext, IActionBarListener {

  /**
   * NotInject marks a fragment whose onCreate found no component. ViewCreating lasts from setupUI
   * until initialize.
   */
  protected enum FragmentState {
    Attached,
    Created,
    ViewCreated,
    ViewCreating,
    ViewDestroyed, NotInject,
  }

  @Inject protected ILoggerService logger;

  protected FragmentState state;

  private Context attachedContext;
  private boolean loadedFlag = false;

  /**
   * The context must be stored before onCreate, because getComponent reads it during injection.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.state = FragmentState.Attached;
    this.attachedContext = context;
    fragmentAttached(this.attachedContext);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    if (initializeInjector()) {
      this.state = FragmentState.Created;
    } else {
      this.state = FragmentState.NotInject;
    }

  }

  /**
   * Called on {@link #onCreate(Bundle)} to inject dependencies from the parent's component.
   *
   * @return true - success, otherwise false.
   */
  protected abstract boolean initializeInjector();

  /**
   * @return Layout for fragment.
   */
  protected abstract int resLayout();

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    final View view = inflater.inflate(resLayout(), container, false);
    ButterKnife.bind(this, view);

    // setupUI runs only from Created or ViewDestroyed. A NotInject fragment is set up later in
    // onActivityCreated.
    if (this.state == FragmentState.Created
        || this.state == FragmentState.ViewDestroyed) {
      this.state = FragmentState.ViewCreating;
      setupUI();
    }

    return view;
  }

  /**
   * Do setup UI.
   */
  protected abstract void setupUI();

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // On the first view creation the bundle passes through unchanged.
    if (!loadedFlag) {
      loadedFlag = true;
    } else if (savedInstanceState == null) {
      // When view of fragment was destroyed and created again, define state of last finished load
      // for prevent loading data again
      savedInstanceState = new Bundle();
      savedInstanceState.putBoolean("LOADED_FLAG", true);
    }

    // initialize runs only after setupUI ran in onCreateView, so both happen exactly once per
    // view.
    if (this.state == FragmentState.ViewCreating) {
      this.state = FragmentState.ViewCreated;
      initialize(savedInstanceState);
    }
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // Initialize here if the view lifecycle didn't do it
    if (this.state != FragmentState.ViewCreated) {
      // Injection is attempted again now that the activity exists. initialize gets null, so
      // subclasses do a full load.
      initializeInjector();
      setupUI();
      initialize(null);
      this.state = FragmentState.ViewCreated;
    }

  }

  /**
   * Do other initialize for UI.
   *
   * @param savedInstanceState State of bundle.
   */
  protected abstract void initialize(Bundle savedInstanceState);

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Lets the next onCreateView run setupUI again for the new view.
    this.state = FragmentState.ViewDestroyed;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  /**
   * The attached context must implement HasComponent. A component of another type makes cast
   * throw.
   */
  protected <C> C getComponent(Class<C> componentClass) {
    return componentClass.cast(((HasComponent) attachedContext).getComponent());
  }

  /**
   * For detect that fragment was attached, for example to activity.
   *
   * @param context Context of activity
   */
  public void fragmentAttached(Context context) {
  }

  /**
   * Returns the application context, which outlives the attached activity.
   */
  @Override
  public Context context() {
    return attachedContext.getApplicationContext();
  }

  /**
   * Show long toast with text message.
   *
   * @param message Text message.
   */
  public void showToast(final String message) {
    Toast.makeText(this.getActivity(), message, Toast.LENGTH_LONG).show();
  }

  /**
   * Show dialog 'Yes' or 'No'.
   * When user clicked 'Yes' - call method by reference positiveCallback.
   * When user clicked 'No' - call method by reference negativeCallback.
   *
   * @param title            Title of question
   * @param message          Message related to question
   * @param positiveCallback Reference to method when user clicked 'Yes'.
   * @param negativeCallback Reference to method when user clicked 'No'.
   */
  @SuppressWarnings("Convert2MethodRef")
  public void showConfirmationYesNo(String title,
                                    String message,
                                    @Nullable ICallback positiveCallback,
                                    @Nullable ICallback negativeCallback) {
    new AlertDialog.Builder(this.getActivity())
        .setIcon(android.R.drawable.ic_dialog_alert)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(
            getString(R.string.common_alerts_yes), (dialog, which) -> {
              if (positiveCallback != null) {
                positiveCallback.call();
              }
            })
        .setNegativeButton(
            getString(R.string.common_alerts_no), (dialog, which) -> {
              if (negativeCallback != null) {
                negativeCallback.call();
              }
            })
        .show();
  }

  /**
   * Ignored when the activity is not an IActionBarListener.
   */
  @Override
  public void configureActionBar(ActionBarModel model) {
    if (getActivity() instanceof IActionBarListener) {
      ((IActionBarListener) getActivity()).configureActionBar(model);
    }
  }
}
