package app.di;

import com.zendefen.data.service.local.AppDatabase;

import domain.common.DispatcherProvider;
import common.GetTournamentMatchesCount;
import domain.common.LocalizedFormatter;
import zensatro.domain.GetZensaTro;
import featuremodule.FeatureModule;
import app.local.LocalMatchRepository;
import app.preferences.CompetitionRepository;
import repository.CountryPickerManager;
import repository.SharedPrefsService;
import repository.VotingRepository;
import app.voting.UserVoting;

/**
 * Builds one of three objects from selector. Provider always supplies the DispatcherProvider; what
 * secondProvider and thirdProvider supply differs per case.
 */
public final class TournamentMatchesFactory implements ge.c_2 {
    public final int selector;
    public final Object holder;
    public final of.a_2 provider;
    public final of.a_2 secondProvider;
    public final of.a_2 thirdProvider;

    /**
     * Use selectors 0 and 1 here. Any other value reaches default, which casts the module holder
     * to of.a_2 and throws unless it is one.
     */
    public TournamentMatchesFactory(FeatureModule module, of.a_2 provider, of.a_2 secondProvider, of.a_2 thirdProvider, int selector) {
        this.selector = selector;
        holder = module;
        this.provider = provider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    /**
     * Selector 2 pairs this constructor with the default branch, the only one that reads holder.
     */
    public TournamentMatchesFactory(of.a_2 provider, of.a_2 secondProvider, of.a_2 thirdProvider, of.a_2 holder) {
        selector = 2;
        this.provider = provider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.holder = holder;
    }

    @Override
    public final Object get() {
        int selector = this.selector;
        of.a_2 thirdProvider = this.thirdProvider;
        of.a_2 secondProvider = this.secondProvider;
        of.a_2 provider = this.provider;
        Object holder = this.holder;
        switch (selector) {
            case 0:
                {
                    DispatcherProvider dispatcherProvider = (DispatcherProvider) provider.get();
                    CompetitionRepository competitionRepository = (CompetitionRepository) secondProvider.get();
                    // This dependency is itself a GetTournamentMatchesCount, so thirdProvider must
                    // yield the built use case, not its repository.
                    GetTournamentMatchesCount getTournamentMatchesCount = (GetTournamentMatchesCount) thirdProvider.get();
                    return new GetZensaTro(dispatcherProvider, competitionRepository, getTournamentMatchesCount);
                }
            case 1:
                {
                    DispatcherProvider dispatcherProvider = (DispatcherProvider) provider.get();
                    VotingRepository repository = (VotingRepository) secondProvider.get();
                    SharedPrefsService sharedPrefsService = (SharedPrefsService) thirdProvider.get();
                    return new UserVoting(dispatcherProvider, repository, sharedPrefsService);
                }
            // Resolution order is provider, secondProvider, thirdProvider, then holder, matching
            // the constructor argument order.
            default:
                {
                    DispatcherProvider dispatcherProvider = (DispatcherProvider) provider.get();
                    AppDatabase database = (AppDatabase) secondProvider.get();
                    CountryPickerManager countryPickerManager = (CountryPickerManager) thirdProvider.get();
                    LocalizedFormatter localizedFormatter = (LocalizedFormatter) ((of.a_2) holder).get();
                    return new LocalMatchRepository(dispatcherProvider, database, countryPickerManager, localizedFormatter);
                }
        }
    }
}
