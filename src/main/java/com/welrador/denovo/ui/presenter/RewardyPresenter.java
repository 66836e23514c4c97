/*
 * Drives a merchant sign-up form. initialize() runs the prepareRewardy use case, and its
 * subscriber wraps the returned Rewardy in a RewardyViewModel and calls updateUI(), which builds
 * the field list and hands it to the view. Each editable field writes its value back into that
 * view model through its update listener, and the terms switch sets isAccepted. The submit button
 * calls sendRewardyRequest(), which checks validation and then acceptance before running
 * sendRewardy with the view model's model. viewModel and fieldsManager stay null until the prepare
 * result arrives, so the form must be built before anything submits, and destroy() unsubscribes
 * both use cases.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.R;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.exception.DefaultErrorBundle;
import com.welrador.denovo.domain.interactor.DefaultSubscriber;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.Rewardy;
import com.welrador.denovo.ui.FieldsManager;
import com.welrador.denovo.ui.exception.ValidationFieldsException;
import com.welrador.denovo.ui.model.RewardyViewModel;
import com.welrador.denovo.ui.model.formater.FactorFieldFormater;
import com.welrador.denovo.ui.model.formater.PhoneFieldFormatter;
import com.welrador.denovo.ui.model.formater.PhoneFieldValidator;
import com.welrador.denovo.ui.model.formater.RegexpFieldValidator;
import com.welrador.denovo.ui.model.formater.RequiredValidator;
import com.welrador.denovo.ui.model.formater.WebsiteFieldValidator;
import com.welrador.denovo.ui.view.field.BaseFieldViewModel;
import com.welrador.denovo.ui.view.field.ButtonFieldViewModel;
import com.welrador.denovo.ui.view.field.NavigationWithHeaderFieldViewModel;
import com.welrador.denovo.ui.view.field.SectionFieldViewModel;
import com.welrador.denovo.ui.view.field.SpinnerFieldViewModel;
import com.welrador.denovo.ui.view.field.SwitchFieldViewModel;
import com.welrador.denovo.ui.view.field.TextFieldViewModel;
import com.welrador.denovo.ui.view.field.YoutubeFieldViewModel;
import com.welrador.denovo.ui.view.presenter.IRewardyView;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * The view, logger and the loading, retry and error helpers used below come from BasePresenter;
 * the logger is handed to it in the constructor.
 */
public class RewardyPresenter extends BasePresenter<IRewardyView> implements Presenter {

    private final IUserService userService;
    /**
     * Executed with a Rewardy argument as well as a subscriber, so the form data travels as the
     * use case parameter.
     */
    private final UseCase<Rewardy> sendRewardy;
    /**
     * Raw type, executed with only a subscriber; PrepareRewardySubscriber receives its result as a
     * Rewardy.
     */
    private final UseCase prepareRewardy;

    @Inject
    public RewardyPresenter(IUserService userService, ILoggerService logger, @Named("sendRewardy") UseCase<Rewardy> sendRewardy, @Named("prepareRewardy") UseCase prepareRewardy) {
        super(logger);
        this.userService = userService;
        this.sendRewardy = sendRewardy;
        this.prepareRewardy = prepareRewardy;
    }

    /**
     * Null until PrepareRewardySubscriber.onNext; the field listeners write into it, and
     * sendRewardyRequest sends its model().
     */
    private RewardyViewModel viewModel;
    /**
     * Built in updateUI, so it is replaced each time a prepare result arrives.
     */
    private FieldsManager fieldsManager;

    /**
     * Starts false, matching the switch's initial data(false), so submission is refused until the
     * user turns the switch on.
     */
    private boolean isAccepted = false;


    // Presenter lifecycle

    public void initialize() {
        logger.d("Initialize presenter");
        // Hiding retry first means a new attempt after a failure shows only the loading state.
        this.hideViewRetry();
        this.showViewLoading();
        // The result arrives in PrepareRewardySubscriber, which hides loading in onCompleted or
        // onError.
        this.prepareRewardy.execute(new PrepareRewardySubscriber());
    }

    @Override
    public void resume() {
        logger.d("[%s] Resume presenter", this.getClass().getSimpleName());
    }

    @Override
    public void pause() {
        logger.d("[%s] Pause presenter", this.getClass().getSimpleName());
    }

    @Override
    public void destroy() {
        logger.d("[%s] Destroy presenter", this.getClass().getSimpleName());
        // Unsubscribing both stops their subscribers, which hold the presenter and reach its view,
        // from calling back after destroy.
        this.prepareRewardy.unsubscribe();
        this.sendRewardy.unsubscribe();
    }

    // Use cases

    class PrepareRewardySubscriber extends DefaultSubscriber<Rewardy> {

        @Override
        public void onNext(Rewardy rewardy) {
            // Needs view.context(), so the view must still be attached when the result arrives.
            RewardyPresenter.this.viewModel = new RewardyViewModel(RewardyPresenter.this.view.context(), rewardy);
            // Each emission rebuilds every field from the new view model and renders the whole
            // list again.
            RewardyPresenter.this.updateUI();
        }

        @Override
        public void onError(Throwable exception) {
            logger.e(exception, "PrepareRewardy failed");
            // No fields are rendered on this path; the retry view takes the place of the loading
            // one.
            RewardyPresenter.this.showViewRetry();
            RewardyPresenter.this.hideViewLoading();
        }

        @Override
        public void onCompleted() {
            RewardyPresenter.this.hideViewLoading();
        }
    }

    /**
     * onNext is not overridden here, so the Boolean result is not read; success is signalled only
     * by onCompleted.
     */
    class SendRewardySubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onError(Throwable exception) {
            logger.e(exception, "SendRewardy failed");
            // Wrapping the exception in DefaultErrorBundle is what showErrorMessage accepts.
            RewardyPresenter.this.showErrorMessage(new DefaultErrorBundle(exception));
            RewardyPresenter.this.hideViewLoading();
        }

        @Override
        public void onCompleted() {
            RewardyPresenter.this.hideViewLoading();
            // Reached only on successful completion, never after onError.
            RewardyPresenter.this.view.onSentRewardy();
        }
    }

    // Private

    private void updateUI() {

        // Video

        YoutubeFieldViewModel videoField = new YoutubeFieldViewModel.Builder()
                .videoCode("TdwSjVJAR6c")
                .fragmentManager(this.view.getFragmentManager())
                .clickListener((field, view) -> {
                    onClickedYoutubeVideo();
                })
                .build();

        // Text fields

        SectionFieldViewModel titleSection = new SectionFieldViewModel.Builder()
                .title(this.view.context().getString(R.string.merchants_rewardy_join))
                .build();

        // The validator callback sets the message shown when the field fails; business name,
        // address, category and loyalty factor are the fields given RequiredValidator.
        TextFieldViewModel businessNameField = new TextFieldViewModel.Builder()
                .title(this.view.context().getString(R.string.merchants_rewardy_businessName))
                .data(this.viewModel.businessName())
                .addValidator(new RequiredValidator(), field -> field.setErrorMessage(this.view.context().getString(R.string.validators_require)))
                .updatedFieldListener((field -> this.viewModel.setBusinessName(field.value())))
                .hasHeader(false)
                .build();

        TextFieldViewModel addressField = new TextFieldViewModel.Builder()
                .title(this.view.context().getString(R.string.merchants_rewardy_address))
                .data(this.viewModel.address())
                .addValidator(new RequiredValidator(), field -> field.setErrorMessage(this.view.context().getString(R.string.validators_require)))
                .updatedFieldListener((field -> this.viewModel.setAddress(field.value())))
                .hasHeader(false)
                .build();

        // Numeric keyboard, PhoneFieldFormatter and a 30-character cap; the value starts from the
        // view model's phone.
        TextFieldViewModel phoneField = new TextFieldViewModel.Builder()
                .title(this.view.context().getString(R.string.merchants_rewardy_phone))
                .hasHeader(false)
                .type(TextFieldViewModel.Type.Number)
                .data(this.viewModel.phone())
                .maxLength(30)
                .formatter(new PhoneFieldFormatter())
                .addValidator(new PhoneFieldValidator(true), field -> field.setErrorMessage(this.view.context().getString(R.string.validators_invalid_phone)))
                .updatedFieldListener((field -> {
                    // Only a value that passes the validator is stored; anything else stores null,
                    // so the view model holds a valid phone or null.
                    if ((field).isValid()) {
                        this.viewModel.setPhone(field.value());
                    } else {
                        this.viewModel.setPhone(null);
                    }
                }))
                .build();

        TextFieldViewModel emailField = new TextFieldViewModel.Builder()
                .title(this.view.context().getString(R.string.merchants_rewardy_email))
                .data(this.viewModel.email())
                .type(TextFieldViewModel.Type.Email)
                .hasHeader(false)
                .maxLength(50)
                .addValidator(new RegexpFieldValidator("^\\S+@\\S+\\.\\S+$", true), field -> field.setErrorMessage(this.view.context().getString(R.string.validators_invalid_email)))
                .updatedFieldListener((field -> {
                    // Same rule as the phone field: invalid text leaves null in the view model.
                    if ((field).isValid()) {
                        this.viewModel.setEmail(field.value());
                    } else {
                        this.viewModel.setEmail(null);
                    }
                }))
                .build();

        // Given no data(), so it starts empty on every rebuild; its listener stores the value
        // without checking isValid().
        TextFieldViewModel websiteField = new TextFieldViewModel.Builder()
                .title(this.view.context().getString(R.string.merchants_rewardy_website))
                .hasHeader(false)
                .firstUpperCase(false)
                .addValidator(new WebsiteFieldValidator(true), field -> field.setErrorMessage(this.view.context().getString(R.string.validators_invalid_website)))
                .updatedFieldListener((field -> {
                    this.viewModel.setBusinessWebsite(field.value());
                }))
                .build();

        // Has no validator and no initial data; any text is stored as typed.
        TextFieldViewModel facebookPageField = new TextFieldViewModel.Builder()
                .title(this.view.context().getString(R.string.merchants_rewardy_facebookPage))
                .hasHeader(false)
                .firstUpperCase(false)
                .updatedFieldListener((field -> {
                    this.viewModel.setBusinessFacebookPage(field.value());
                }))
                .build();

        // Stores valueText(); because valuesOfBusinessCategories uses each category as both key
        // and label, that text equals the key.
        SpinnerFieldViewModel spinnerField = new SpinnerFieldViewModel.Builder()
                .title(this.view.context().getString(R.string.merchants_rewardy_category))
                .possibleValues(this.valuesOfBusinessCategories())
                .updatedFieldListener((field -> {
                    this.viewModel.setBusinessCategory(field.valueText());
                }))
                .addValidator(new RequiredValidator(), field -> field.setErrorMessage(this.view.context().getString(R.string.validators_require)))
                .build();

        // Decimal keyboard with FactorFieldFormater, at most 6 characters, required, and an info
        // button that opens the details alert.
        TextFieldViewModel loyaltyFactorField = new TextFieldViewModel.Builder()
                .title(this.view.context().getString(R.string.merchants_rewardy_loyaltyFactor))
                .type(TextFieldViewModel.Type.NumberDecimal)
                .formatter(new FactorFieldFormater())
                .hasInfo(true)
                .hasHeader(false)
                .maxLength(6)
                .addValidator(new RequiredValidator(), field -> field.setErrorMessage(this.view.context().getString(R.string.validators_require)))
                .updatedFieldListener((field -> this.viewModel.setLoyaltyFactor(field.value())))
                .infoCallback((field -> this.view.showInfoDetailsAlert(this.view.context().getString(R.string.merchants_rewardy_loyaltyFactorDetails))))
                .build();

        // Configured like the loyalty factor but without a validator, so it may be left empty.
        TextFieldViewModel prepaidFactorField = new TextFieldViewModel.Builder()
                .title(this.view.context().getString(R.string.merchants_rewardy_prepaidFactor))
                .type(TextFieldViewModel.Type.NumberDecimal)
                .maxLength(6)
                .formatter(new FactorFieldFormater())
                .hasInfo(true)
                .hasHeader(false)
                .updatedFieldListener((field -> this.viewModel.setPrepaidFactor(field.value())))
                .infoCallback((field -> this.view.showInfoDetailsAlert(this.view.context().getString(R.string.merchants_rewardy_prepaidFactorDetails))))
                .build();

        SectionFieldViewModel conditionsSection = new SectionFieldViewModel.Builder()
                .title(this.view.context().getString(R.string.merchants_rewardy_sectionConditions))
                .build();

        // These two rows open the free-trial text and the merchant terms through the click helpers
        // below.
        NavigationWithHeaderFieldViewModel conditionsTheFreeTrialField = new NavigationWithHeaderFieldViewModel.Builder()
                .title(this.view.context().getString(R.string.merchants_rewardy_conditionFreeTrial))
                .hasHeader(false)
                .clickListener((field, view) -> {
                    this.clickedConditionsTheFreeTrial();
                })
                .build();

        NavigationWithHeaderFieldViewModel rewardyMerchantTermsField = new NavigationWithHeaderFieldViewModel.Builder()
                .title(this.view.context().getString(R.string.merchants_rewardy_merchantTerms))
                .hasHeader(false)
                .clickListener((field, view) -> {
                    this.clickedRewardyMerchantTerms();
                })
                .build();

        // Starts off, in line with isAccepted's initial false.
        SwitchFieldViewModel acceptedField = new SwitchFieldViewModel.Builder()
                .title(this.view.context().getString(R.string.merchants_rewardy_acceptedTermsConditions))
                .data(false)
                .updatedFieldListener((field -> {
                    // The cast unboxes data(), so it must be a Boolean; null would throw
                    // NullPointerException.
                    this.isAccepted = (boolean) field.data();
                }))
                .build();

        ButtonFieldViewModel submitButtonField = new ButtonFieldViewModel.Builder()
                .title(this.view.context().getString(R.string.common_buttons_submit))
                .clickListener((field, sender) -> {
                    this.sendRewardyRequest();
                })
                .build();

        // FieldsManager receives the fields in this order, and fields() is the list passed to
        // renderFields.
        this.fieldsManager = new FieldsManager(Arrays.asList(new BaseFieldViewModel[]{
            videoField,
            titleSection,
            businessNameField,
            addressField,
            phoneField,
            emailField,
            websiteField,
            facebookPageField,
            spinnerField,
            loyaltyFactorField,
            prepaidFactorField,
            conditionsSection,
            conditionsTheFreeTrialField,
            rewardyMerchantTermsField,
            acceptedField,
            submitButtonField
        }));
        this.view.renderFields(this.fieldsManager.fields());
    }

    private void sendRewardyRequest() {
        // Validation is checked before acceptance, so when both fail the user sees the validation
        // error, not the acceptance message.
        if (this.fieldsManager.validate()) {
            if (this.isAccepted) {
                this.showViewLoading();
                // Loading is shown before execute; SendRewardySubscriber hides it on completion or
                // error.
                this.sendRewardy.execute(new SendRewardySubscriber(), this.viewModel.model());
            }
            else {
                this.view.showError(this.view.context().getString(R.string.merchants_rewardy_notAccepted));
            }
        } else {
            // Turning on validation display and then refreshing lets each field show the message
            // set by its validator callback, alongside the general error.
            this.fieldsManager.enableShowValidationError();
            this.view.refreshFields();
            this.showErrorMessage(new DefaultErrorBundle(new ValidationFieldsException()));
        }
    }

    private void onClickedYoutubeVideo() {
        this.view.viewRewardyVideo();
    }

    private void clickedRewardyMerchantTerms() {
        // Fixed address, passed to the view unchanged.
        String url = "http://rewardy.com/merchant-terms.html";
        this.view.viewRewardyMerchantTerms(url);
    }

    /**
     * Builds the free-trial text as a fixed HTML fragment and hands it to the view.
     */
    private void clickedConditionsTheFreeTrial() {
        // The HTML is handed to the view unchanged, so entities such as "&amp;" must stay escaped
        // here.
        String html = "<div style=\"text-align:center;\"><h4>Congratulations, welcome to your 90-day free trial of Rewady Loyalty &amp; Pre-paid program.</h4><p>At absolutely no cost, you will now boost your business performance with robust Loyalty &amp; Pre-paid programs, offered right from your Acme terminal to your customers` mobile devices.</p><p>Take a tour and learn how Rewardy works on your Acme terminal, return to previous screen to watch a demo video.</p><p>You may also leverage Rewardy robust messaging functionality and contact your customers via push notifications, <a href=\"https://www.rewardy.com/downloads/messaging_tutorial_en-US.pdf\" target=\"_blank\">click here</a> for our messaging tutorial.</p><p>In the next 24 hours you will receive an email with your Login instructions, guiding you how to access your Merchant Dashboard, where you can manage your account.</p><p>At the end of your 90-day free trial, you may keep the using Rewardy for only $29.95 a month per a business location.</p><small>Membership is automatically renewed, cancel anytime by emailing support@acme-terminals.example</small><br><br></div>";
        this.view.viewConditionsTheFreeTrial(html);
    }

    /**
     * Returns each category as both key and label, sorted; LinkedHashMap keeps the sorted
     * insertion order for the spinner.
     */
    private Map<Object, String> valuesOfBusinessCategories() {
        Map<Object, String> values = new LinkedHashMap<>();
        String[] categories;
        categories = new String[]{"Cafe", "Restaurant", "Bar", "Bowling Alley", "Billiard", "Gym", "Bakery", "Coffee shop", "Diner", "Juice bar", "Pizza", "Beer Garden", "Karaoke", "Music venue", "Pub", "Nightclub", "Beauty", "Bookstore", "Laundry", "Record shop", "Salon / Barbershop", "Spa / Massage", "DVD rental", "Video games", "Sport club", "Dance school", "Optometry store", "Liquor store", "Chocolate store", "Car wash", "Patisserie", "Convenience store", "Flowers shop", "Ice creamYugurt", "Gas station", "Other"};
        // Natural String order, so "Other" lands between "Optometry store" and "Patisserie" rather
        // than at the end.
        Arrays.sort(categories);

        for (String category : categories) {
            values.put(category, category);
        }

        return values;
    }
}
