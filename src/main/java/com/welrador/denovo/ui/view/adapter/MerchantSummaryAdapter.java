/*
 * Drives a RecyclerView of merchant summary rows, one per LandingItem. Each item's type becomes an
 * integer view-type code, and that code selects both the layout inflated in onCreateViewHolder and
 * the data written in onBindViewHolder. Company, merchant and loyalty rows read from the
 * MerchantSummaryViewModel. The transactions row gets its own ReportSummaryPresenter, and its
 * holder acts as that presenter's IReportSummaryView, drawing a bar chart and totals. Taps are
 * forwarded by view type to an ISummaryListener, so callers set the landing items, listener and
 * view model before rows bind or are tapped.
 */
package com.welrador.denovo.ui.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrador.denovo.R;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.models.LandingItem;
import com.welrador.denovo.domain.reports.interactor.GetReportUseCase;
import com.welrador.denovo.domain.reports.model.GetReportQuery;
import com.welrador.denovo.domain.reports.model.Report;
import com.welrador.denovo.domain.reports.model.ReportBarChart;
import com.welrador.denovo.domain.reports.model.ReportChart;
import com.welrador.denovo.domain.reports.model.ReportField;
import com.welrador.denovo.domain.reports.model.ReportPieChart;
import com.welrador.denovo.domain.reports.model.ReportQuery;
import com.welrador.denovo.domain.reports.model.ReportRow;
import com.welrador.denovo.plots.ui.dialogs.SelectReportPeriodDialog;
import com.welrador.denovo.pos.ReportPeriodFormatter;
import com.welrador.denovo.ui.model.MerchantSummaryViewModel;
import com.welrador.denovo.ui.reports.PlotPeriodView;
import com.welrador.denovo.ui.reports.ReportTotalView;
import com.welrador.denovo.ui.reports.ReportTotalViewModel;
import com.welrador.denovo.ui.reports.presenter.ReportSummaryPresenter;
import com.welrador.denovo.ui.reports.view.IReportPlotView;
import com.welrador.denovo.ui.reports.view.IReportSummaryView;
import com.welrador.denovo.ui.view.BaseTextView;
import com.welrador.denovo.ui.view.MarketSmartView;
import com.welrador.denovo.ui.view.TransactionsPlotter;
import com.welrador.denovo.ui.view.views.CompanyImageView;
import com.welrador.denovo.ui.view.views.ProgressView;
import com.github.mikephil.charting.charts.BarChart;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class MerchantSummaryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * getItemViewType returns one of these codes, and both onCreateViewHolder and onBindViewHolder
	 * switch on that same code. A new row kind therefore needs an entry in all three places, plus
	 * a click case if it is tappable.
	 */
	private final static int ITEM_COMPANY = 100;
	private static final int ITEM_MERCHANT = 101;
	private final static int ITEM_TRANSACTIONS = 102;
	private final static int ITEM_REWARDY = 103;
	private final static int ITEM_LOYALTY = 104;
	private final static int ITEM_MARKET_SMART = 105;
	private final static int ITEM_DEJAPAY = 106;
	private final static int ITEM_POLLS = 108;
	private final static int ITEM_BILLING = 109;
	private final static int ITEM_REPORTS = 110;

    private final Context context;
    private final LayoutInflater inflater;
	/**
	 * One dialog instance is shared by every transactions row for choosing a report period.
	 */
	final SelectReportPeriodDialog selectReportPeriodDialog;
	/**
	 * Backs getItemCount and each position's view type; it starts empty, so no rows show until
	 * setLandingItems supplies a list.
	 */
	private List<LandingItem> landingItems;
	/**
	 * Read without a null check when company, merchant and loyalty rows bind, so it must be set
	 * before those rows appear.
	 */
	private MerchantSummaryViewModel summaryViewModel;
	/**
	 * Dereferenced in onClick for every tappable row type, so it must be set before the user can
	 * tap.
	 */
	private ISummaryListener listener;
	/**
	 * Shared by every presenter that the transactions row builds on each bind.
	 */
	private final GetReportUseCase getReportUseCase;

    private ILoggerService logger;

    @Inject
    public MerchantSummaryAdapter(Context context, ILoggerService logger, GetReportUseCase getReportUseCase, SelectReportPeriodDialog selectReportPeriodDialog) {
        super();
        this.context = context;

        // Obtained once from the context's system service and reused for every row that
        // onCreateViewHolder inflates.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        landingItems = new ArrayList<>();
        this.logger = logger;
        this.getReportUseCase = getReportUseCase;
		this.selectReportPeriodDialog = selectReportPeriodDialog;
	}

    /**
     * notifyDataSetChanged makes every visible row rebind, so new model values appear without
     * changing the item list.
     */
    public void setSummaryViewModel(MerchantSummaryViewModel summaryViewModel) {
        this.summaryViewModel = summaryViewModel;
        notifyDataSetChanged();
    }

	/**
	 * Passes attachToRoot false because RecyclerView attaches the row itself. Each holder's
	 * constructor binds its views right away, so a layout lacking a required id fails here.
	 */
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view;
		switch (viewType) {
			case ITEM_COMPANY:
				view = inflater.inflate(R.layout.row_summary_company, parent, false);
				return new CompanyViewHolder(view);

			case ITEM_MERCHANT:
				view = inflater.inflate(R.layout.row_summary_merchant, parent, false);
				return new MerchantViewHolder(view);

			case ITEM_TRANSACTIONS:
				view = inflater.inflate(R.layout.row_summary_transactions, parent, false);
				return new TransactionsViewHolder(view);

			case ITEM_REWARDY:
				view = inflater.inflate(R.layout.row_summary_rewardy, parent, false);
				return new RewardyViewHolder(view);

			case ITEM_LOYALTY:
				view = inflater.inflate(R.layout.row_summary_loyalty, parent, false);
				return new LoyaltyViewHolder(view);

			case ITEM_MARKET_SMART:
				view = inflater.inflate(R.layout.row_summary_market_smart, parent, false);
				return new MarketSmartViewHolder(view);

			case ITEM_DEJAPAY:
				view = inflater.inflate(R.layout.row_summary_payment, parent, false);
				return new PaymentViewHolder(view);

			case ITEM_POLLS:
				view = inflater.inflate(R.layout.row_summary_polls, parent, false);
				return new PollsViewHolder(view);

			// Uses the same layout as the polls row; ReportsViewHolder binds that layout's title
			// view under its own field name.
			case ITEM_REPORTS:
				// The reports row reuses the polls layout
				view = inflater.inflate(R.layout.row_summary_polls, parent, false);
				return new ReportsViewHolder(view);

			case ITEM_BILLING:
				view = inflater.inflate(R.layout.row_summary_billing, parent, false);
				return new BillingViewHolder(view);
		}
		return null;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
		// The type is recomputed from the position. The final local lets the click listener below
		// capture this bind's type.
		final int viewType = getItemViewType(position);
		switch (viewType) {
			case ITEM_COMPANY:
				CompanyViewHolder companyHolder = (CompanyViewHolder) holder;
				// The title comes from the merchant's company name, and the logo is loaded from a
				// separate URL on the view model.
				companyHolder.tvTitle.setText(summaryViewModel.merchant().companyName());
				companyHolder.imgLogo.loadLogo(summaryViewModel.logoUrl());
				break;

			case ITEM_MERCHANT:
				MerchantViewHolder merchantHolder = (MerchantViewHolder) holder;
				merchantHolder.tvMerchantName.setText(summaryViewModel.merchantName());
				break;

			case ITEM_MARKET_SMART:
				MarketSmartViewHolder marketSmartHolder = (MarketSmartViewHolder) holder;
				break;

			case ITEM_TRANSACTIONS:
				final TransactionsViewHolder transactionsViewHolder = ((TransactionsViewHolder) holder);
				// Every bind builds a fresh presenter and attaches the holder, which receives the
				// loading, render and error callbacks as an IReportSummaryView.
				final ReportSummaryPresenter reportSummaryPresenter = new ReportSummaryPresenter(getReportUseCase);
				reportSummaryPresenter.attachView(transactionsViewHolder);
				// The first load uses whatever date and period the period view currently holds,
				// with the SummaryFull query type.
				reportSummaryPresenter.initialize(
						transactionsViewHolder.plotPeriodView.getCurrentDate(),
						transactionsViewHolder.plotPeriodView.getPeriod(),
						GetReportQuery.Type.SummaryFull);
				// Replaces any listener from an earlier bind. A date change reloads with the
				// current period, while a period tap opens the shared dialog and passes the chosen
				// period to plotPeriodView.setPeriod.
				transactionsViewHolder.plotPeriodView.setListener(new PlotPeriodView.IListener() {
					@Override
					public void onChangedDate(Date date) {
						reportSummaryPresenter.initialize(date,
								transactionsViewHolder.plotPeriodView.getPeriod(),
								GetReportQuery.Type.SummaryFull);
					}

					@Override
					public void onTappedPeriod(ReportQuery.Period period) {
						selectReportPeriodDialog.show(period, transactionsViewHolder.plotPeriodView::setPeriod);
					}
				});
				break;

			case ITEM_LOYALTY:
				LoyaltyViewHolder loyaltyHolder = (LoyaltyViewHolder) holder;
				loyaltyHolder.tvTotal.setText(summaryViewModel.loyaltyTotals());
				loyaltyHolder.tvRewards.setText(summaryViewModel.loyaltyRewards());
				break;

			case ITEM_POLLS:
				PollsViewHolder pollsHolder = (PollsViewHolder) holder;
                // The title comes from a string resource, not from the view model.
                pollsHolder.tvPollsTitle.setText(context.getString(R.string.merchants_summary_polls));
				break;

			case ITEM_REPORTS:
				ReportsViewHolder reportsViewHolder = (ReportsViewHolder) holder;
				// Writes the reports title into the view that the polls layout provides.
				reportsViewHolder.tvReports.setText(context.getString(R.string.merchants_summary_reports));
				break;

			case ITEM_BILLING:
				BillingViewHolder billingHolder = (BillingViewHolder) holder;
				break;
		}

		// Setting the listener on every bind replaces the one left on a recycled view, so taps
		// always use the type bound last.
		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Company and market rows have no case, so taps on them do nothing, and the
				// transactions case is empty.
				switch (viewType) {
					case ITEM_TRANSACTIONS:
						break;

					case ITEM_REWARDY:
						listener.onClickedRewardy();
						break;

					case ITEM_LOYALTY:
						listener.onClickedLoyalty();
						break;

					case ITEM_DEJAPAY:
						listener.onClickedPayment();
						break;

					case ITEM_POLLS:
						listener.onClickedPolls();
						break;

					case ITEM_BILLING:
						listener.onClickedBilling();
						break;

					case ITEM_MERCHANT:
						listener.onClickedMerchant();
						break;

					case ITEM_REPORTS:
						listener.onClickedReports();
						break;
				}
			}
		});
	}

	@Override
	public int getItemCount() {
		return landingItems.size();
	}

	@Override
	public int getItemViewType(int position) {
		// Maps by enum comparison; for example, a Reports item yields ITEM_REPORTS, which inflates
		// the polls layout and creates a ReportsViewHolder.
		LandingItem.Type type = landingItems.get(position).getType();
		if (type == LandingItem.Type.Company)
			return ITEM_COMPANY;
		else if (type == LandingItem.Type.Merchant)
			return ITEM_MERCHANT;
		else if (type == LandingItem.Type.Transactions)
			return ITEM_TRANSACTIONS;
		else if (type == LandingItem.Type.Rewardy)
			return ITEM_REWARDY;
		else if (type == LandingItem.Type.Loyalty)
			return ITEM_LOYALTY;
		else if (type == LandingItem.Type.MarketSmart)
			return ITEM_MARKET_SMART;
		else if (type == LandingItem.Type.DejaPay)
			return ITEM_DEJAPAY;
		else if (type == LandingItem.Type.Billing)
			return ITEM_BILLING;
		else if (type == LandingItem.Type.Polls)
			return ITEM_POLLS;
		else if (type == LandingItem.Type.Reports)
			return ITEM_REPORTS;
		return 0;
	}

	/**
	 * Only read when a row is tapped, so it may be set after binding as long as it is set before
	 * any tap.
	 */
	public void setListener(ISummaryListener listener) {
		this.listener = listener;
	}

	/**
	 * Stores the given list reference as is and does not notify RecyclerView; in this class, only
	 * setSummaryViewModel triggers a rebind.
	 */
	public void setLandingItems(List<LandingItem> landingItems) {
		this.landingItems = landingItems;
	}

	/**
	 * Receives one callback per tappable row kind, invoked from the click listener set in
	 * onBindViewHolder.
	 */
	public interface ISummaryListener {
		void onClickedTransactions();
		void onClickedRewardy();
		void onClickedLoyalty();
		void onClickedPayment();
		void onClickedBilling();
		void onClickedPolls();
		void onClickedMerchant();
		void onClickedReports();
	}

	/**
	 * ButterKnife.bind fills the annotated fields through this holder's _ViewBinding class and
	 * throws if a view is missing.
	 */
	public class CompanyViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.tvTitle)
		BaseTextView tvTitle;
		@BindView(R.id.imgLogo)
		CompanyImageView imgLogo;
		public CompanyViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}

	public class MerchantViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.tvMerchantName)
		BaseTextView tvMerchantName;
		public MerchantViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}

	/**
	 * Being static, this holder keeps no adapter reference. It serves as both the row holder and
	 * the presenter's view, and it records the outcome of the last load in state.
	 */
	public static class TransactionsViewHolder extends RecyclerView.ViewHolder implements IReportSummaryView {
		@BindView(R.id.plot)
		BarChart plotView;
        @BindView(R.id.vwPlotPeriods)
        PlotPeriodView plotPeriodView;

        @BindView(R.id.llTotals)
        LinearLayout llTotals;

        @BindView(R.id.tvPlotEmpty)
        TextView tvPlotEmpty;
		@BindView(R.id.rlProgress)
		RelativeLayout rlProgress;
		@BindView(R.id.pvProgressing)
		ProgressView pvProgressing;

		/**
		 * Starts as Initial; renderReport sets Loaded or Empty, and showError sets Error.
		 */
		State state = State.Initial;

		/**
		 * Each holder owns its own plotter, which draws into plotView.
		 */
		TransactionsPlotter plotter = new TransactionsPlotter();

		public TransactionsViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);

			// Chart, totals and empty text start hidden, so nothing shows until the first result
			// or error arrives.
			plotView.setVisibility(View.GONE);
			llTotals.setVisibility(View.GONE);
			tvPlotEmpty.setVisibility(View.GONE);
		}

		@Override
		public void renderReport(final Report report, List<ReportTotalViewModel> totalViewModels) {
			// Only the "summary" chart, cast to a bar chart, decides between the loaded and empty
			// branches; if it is null or empty, the empty message is shown instead.
			ReportBarChart chart = (ReportBarChart) report.getChartByKey("summary");
			if (chart != null && !chart.isEmpty()) {
			    plotPeriodView.setVisibility(View.VISIBLE);
				// Totals are cleared first because a recycled holder may still contain views from
				// an earlier report.
				llTotals.removeAllViews();
				for (ReportTotalViewModel model : getTotals(chart, totalViewModels)) {
					ReportTotalView reportTotalView = new ReportTotalView(itemView.getContext());
					reportTotalView.setTotal(model.getTitle(), model.getValue());
					llTotals.addView(reportTotalView);
				}
				llTotals.setVisibility(View.VISIBLE);
				// Draws a stacked bar chart from the chart's name, domains and data.
				plotter.buildReportBarChart(plotView, chart.getName(), IReportPlotView.BarChartType.Stacked, chart.getDomains(), chart.getData());
				plotView.setVisibility(View.VISIBLE);

				ReportPieChart cardPieChart = (ReportPieChart) report.getChartByKey("cardttypes");
				ReportPieChart pieChart = (ReportPieChart) report.getChartByKey("transactiontypes");
                tvPlotEmpty.setVisibility(View.GONE);
                state = State.Loaded;
			} else {
				// Both branches also set state, so the last render decides whether the row counts
				// as loaded or empty.
				plotView.setVisibility(View.GONE);
                llTotals.setVisibility(View.GONE);
                tvPlotEmpty.setText("No transactions for displaying");
				tvPlotEmpty.setVisibility(View.VISIBLE);
                state = State.Empty;
			}
		}

		/**
		 * For any period other than Year, each total is taken from the first raw row whose legend
		 * matches the period name formatted from the current date; for Year, the given totals are
		 * used unchanged. A total whose field is in no matching row is dropped, so with two totals
		 * where the matching row holds only the first key, one view model is returned.
		 */
		private <T> List<ReportTotalViewModel> getTotals(ReportChart<T> chart, List<ReportTotalViewModel> totalViewModels) {
			List<ReportTotalViewModel> viewModels;
			ReportQuery.Period period = plotPeriodView.getPeriod();
			Date date = plotPeriodView.getCurrentDate();
			if (period != ReportQuery.Period.Year) {
				viewModels = new ArrayList<>();
				List<ReportRow> rows = chart.getRawRows();
				for (ReportTotalViewModel model: totalViewModels) {
					for (ReportRow raw : rows) {
						if (isFoundRow(period, date, raw.getLegendName())) {
							ReportField field = raw.getField(model.getField().getKey());
							if (field != null) {
								viewModels.add(new ReportTotalViewModel(field));
								// Stops at the first matching row that has this field, so the same
								// field in later rows is ignored.
								break;
							}
						}
					}
				}
			} else {
				viewModels = totalViewModels;
			}
			return viewModels;
		}

		private boolean isFoundRow(ReportQuery.Period period, Date date, String legendName) {
			// Builds a formatter from the period and date on each call and compares its legend
			// text case-insensitively with the row's legend name.
			ReportPeriodFormatter periodFormatter = new ReportPeriodFormatter(period, date);
			return periodFormatter.toLegendName().equalsIgnoreCase(legendName);
		}


		@Override
		public void showLoading() {
			// Disabling the period picker while the spinner runs stops a new date or period from
			// being chosen during a load.
			tvPlotEmpty.setVisibility(View.GONE);
			rlProgress.setVisibility(View.VISIBLE);
			pvProgressing.start();
            plotPeriodView.setEnabled(false);
		}

		@Override
		public void hideLoading() {
			// Re-enabling the picker lets the user pick a new date or period, and through the
			// listener set in onBindViewHolder, trigger a new load.
			rlProgress.setVisibility(View.GONE);
            plotPeriodView.setEnabled(true);
		}

		@Override
		public void showError() {
			// Hides the chart and totals and reuses the empty-text view to show a fixed error
			// message.
			state = State.Error;
			plotView.setVisibility(View.GONE);
			llTotals.setVisibility(View.GONE);
            tvPlotEmpty.setText("Can not load charts");
            tvPlotEmpty.setVisibility(View.VISIBLE);
		}

		/**
		 * Records the outcome of this row's last report load.
		 */
		enum State {
			Initial,
			Error,
			Empty,
			Loaded
		}
	}

	/**
	 * Declares no bound views; taps on it still reach onClickedRewardy through the listener set in
	 * onBindViewHolder.
	 */
	public class RewardyViewHolder extends RecyclerView.ViewHolder {
		public RewardyViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}

	public class LoyaltyViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.tvTotal)
		BaseTextView tvTotal;
		@BindView(R.id.tvRewards)
		BaseTextView tvRewards;
		public LoyaltyViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}

	/**
	 * Holds the invoice label and count text views, filled in through its _ViewBinding class.
	 */
	public class InvoicesViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.tvInvoices)
		BaseTextView tvInvoices;
		@BindView(R.id.tvInvoiceCount)
		BaseTextView tvInvoiceCount;
		public InvoicesViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}

	public class MarketSmartViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.imgMarketSmart)
		MarketSmartView imgMarketSmart;
		public MarketSmartViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}

	/**
	 * Declares no bound fields and skips ButterKnife.bind; taps on it reach onClickedPayment.
	 */
	public class PaymentViewHolder extends RecyclerView.ViewHolder {
		public PaymentViewHolder(View itemView) {
			super(itemView);
		}
	}

	public class PollsViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.tvPollsTitle)
        BaseTextView tvPollsTitle;
		public PollsViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}

	/**
	 * Binds the polls layout's title view under a reports field name, matching the layout chosen
	 * in onCreateViewHolder for ITEM_REPORTS.
	 */
	public class ReportsViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.tvPollsTitle)
		BaseTextView tvReports;
		public ReportsViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}

	/**
	 * Declares no bound views; taps on it reach onClickedBilling.
	 */
	public class BillingViewHolder extends RecyclerView.ViewHolder {
		public BillingViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}
}
