/*
 * Loads the parameter list of one application, shows it as a form grouped by category and saves
 * the edited values back. initialize runs the load use case, and its subscriber passes the result
 * to renderParameters. That method keeps one ParameterViewModel per parameter and binds each
 * visible field's listener to it. saveParameters later rebuilds domain models from those same view
 * models, so a load must have completed first. A successful save posts a sticky
 * ParameterListUpdatedEvent and notifies the view.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.R;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.interactor.DefaultSubscriber;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.TerminalParameter;
import com.welrador.denovo.ui.events.ParameterListUpdatedEvent;
import com.welrador.denovo.ui.model.ParameterViewModel;
import com.welrador.denovo.ui.model.mapper.TerminalDomainMapper;
import com.welrador.denovo.ui.view.field.BaseFieldViewModel;
import com.welrador.denovo.ui.view.field.LabelWithHeaderFieldViewModel;
import com.welrador.denovo.ui.view.field.SectionFieldViewModel;
import com.welrador.denovo.ui.view.field.SpinnerFieldViewModel;
import com.welrador.denovo.ui.view.field.TextFieldViewModel;
import com.welrador.denovo.ui.view.presenter.IEditParameterListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;
import javax.inject.Named;

import org.greenrobot.eventbus.EventBus;

public class EditParameterListPresenter extends BasePresenter<IEditParameterListView> implements Presenter {
    private final UseCase<String> getParameterList;
    private final UseCase<List<TerminalParameter>> saveParameterList;
    private final TerminalDomainMapper terminalDomainMapper;
    private final IUserService userService;
    private final EventBus eventBus;

    /**
     * Argument for the load use case, kept from initialize.
     */
    private String applicationName;

    /**
     * One entry per loaded parameter, including Image ones that get no field; saveParameters sends
     * every entry, so hidden parameters go back without being edited here.
     */
    private List<ParameterViewModel> parameterViewModels;

    @Inject
    public EditParameterListPresenter(@Named("getParameterList") UseCase<String> getParameterList,
                                      @Named("saveParameterList") UseCase<List<TerminalParameter>> saveParameterList,
                                      TerminalDomainMapper terminalDomainMapper,
                                      ILoggerService loggerService,
                                      IUserService userService,
                                      EventBus eventBus) {
        super(loggerService);

        this.getParameterList = getParameterList;
        this.saveParameterList = saveParameterList;
        this.terminalDomainMapper = terminalDomainMapper;
        this.userService = userService;
        this.eventBus = eventBus;
    }

    /**
     * Clears any earlier retry state before loading, so a repeated call starts from the loading
     * view. Only applicationName is passed on to the use case.
     */
    public void initialize(String appName, String applicationName) {
        this.applicationName = applicationName;

        hideViewRetry();
        showViewLoading();

        this.getParameterList.execute(new ParameterListSubscriber(), this.applicationName);
    }

    private void renderParameters(List<TerminalParameter> parameterList) {
        // Fields grouped by category name, sorted by category
        Map<String, List<BaseFieldViewModel>> groupingMap = new TreeMap<>();
        List<ParameterViewModel> viewModelList = new ArrayList<>();

        for (final TerminalParameter parameter : parameterList) {
            viewModelList.add(new ParameterViewModel(view.context(), parameter));
        }

        this.parameterViewModels = viewModelList;
        String appVersion = "";
        // The version comes from the first parameter whose version is not empty: with versions "",
        // "2.1" and "3.0" the label shows 2.1.
        for (ParameterViewModel parameterViewModel : parameterViewModels) {
            if(appVersion.isEmpty()) {
                appVersion = parameterViewModel.applicationVersion();
            }

            BaseFieldViewModel fieldViewModel = null;

            // DropDown becomes a spinner that writes back valueText(); TextBox becomes a text
            // field that writes back value().
            if(parameterViewModel.type() == TerminalParameter.ControlType.DropDown) {
                fieldViewModel = new SpinnerFieldViewModel.Builder()
                    .title(parameterViewModel.name())
                    .data(parameterViewModel.value())
                    .possibleValues(parameterViewModel.possibleValues())
                    .updatedFieldListener(field -> {
                        parameterViewModel.setValue(field.valueText());
                    })
                    .build();
            } else if(parameterViewModel.type() == TerminalParameter.ControlType.TextBox) {
                fieldViewModel = new TextFieldViewModel.Builder()
                    .title(parameterViewModel.name())
                    .data(parameterViewModel.value())
                    .hasHeader(false)
                    .updatedFieldListener(field -> {
                        parameterViewModel.setValue(field.value());
                    })
                    .build();
            } else if(parameterViewModel.type() == TerminalParameter.ControlType.Image) {
                // Image parameters get no field and no category entry, so a category holding only
                // images gets no section.
                continue;
            }

            // Any other control type leaves the field null and stops rendering with an exception.
            if(fieldViewModel == null) {
                throw new RuntimeException();
            }

            // The first field of a category creates its list and later ones append, which keeps
            // input order within each category.
            if (groupingMap.containsKey(parameterViewModel.categoryName())) {
                groupingMap.get(parameterViewModel.categoryName()).add(fieldViewModel);
            } else {
                groupingMap.put(parameterViewModel.categoryName(), new ArrayList<>());
                groupingMap.get(parameterViewModel.categoryName()).add(fieldViewModel);
            }

        }

        // The fixed header comes first: the information section and the version label. Categories
        // follow in key order, for example Display before Network, each under its own section
        // title.
        List<BaseFieldViewModel> fieldsToShow = new ArrayList<>();
        fieldsToShow.addAll(Arrays.asList(
            new SectionFieldViewModel.Builder()
                .title(view.context().getString(R.string.terminals_parameters_sectionInformation))
                .build(),
            new LabelWithHeaderFieldViewModel.Builder()
                .title(view.context().getString(R.string.terminals_parameters_version))
                .data(appVersion)
                .build()
        ));

        for(Map.Entry<String, List<BaseFieldViewModel>> category: groupingMap.entrySet()) {
            fieldsToShow.add(new SectionFieldViewModel.Builder()
                    .title(category.getKey())
                    .build());

            fieldsToShow.addAll(category.getValue());
        }

        this.view.renderFields(fieldsToShow);
    }

    @Override
    public void resume() {
        logger.d("[%s] Resume presenter", getClass().getSimpleName());
    }

    @Override
    public void pause() {
        logger.d("[%s] Pause presenter", getClass().getSimpleName());
    }

    @Override
    public void destroy() {
        this.getParameterList.unsubscribe();
        this.saveParameterList.unsubscribe();
    }

    /**
     * Skips the call while a save is running. Parameters are sent in load order, each built from
     * its view model's current value.
     */
    public void saveParameters() {
        if (this.saveParameterList.isExecuting()) {
            return;
        }

        List<TerminalParameter> parameterList = new ArrayList<>();
        for (final ParameterViewModel parameterViewModel : parameterViewModels) {
            parameterList.add(parameterViewModel.model());
        }

        showViewLoading();
        this.saveParameterList.execute(new SaveParameterListSubscriber(), parameterList);
    }

    /**
     * onNext renders the list; onError shows the retry view, and so does the save subscriber
     * below.
     */
    private class ParameterListSubscriber extends DefaultSubscriber<List<TerminalParameter>> {
        @Override
        public void onNext(List<TerminalParameter> terminalParameters) {
            renderParameters(terminalParameters);
        }

        @Override
        public void onError(Throwable e) {
            logger.e(e, "getParameterList failed");

            showViewRetry();
            hideViewLoading();
        }

        @Override
        public void onCompleted() {
            hideViewLoading();
        }
    }

    private class SaveParameterListSubscriber extends DefaultSubscriber<List<TerminalParameter>> {
        public SaveParameterListSubscriber() {
        }

        @Override
        public void onNext(List<TerminalParameter> parameters) {
            // Sticky, so a screen that registers later still receives the saved list.
            eventBus.postSticky(new ParameterListUpdatedEvent(parameters));
        }

        @Override
        public void onError(Throwable e) {
            logger.e(e, "getParameterList failed");

            // A failed save shows the retry view just like a failed load, and loading is hidden
            // here because onCompleted does not cover this path.
            showViewRetry();
            hideViewLoading();
        }

        @Override
        public void onCompleted() {
            hideViewLoading();

            // The view learns of success only after onNext has posted the event.
            view.onSavedParameters();
        }
    }
}
