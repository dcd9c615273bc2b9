/*
 * Registers eight untagged bindings on the given Kodein builder: an API type and a repository type
 * for each of author, book, genre and reader. Each binding pairs a bound type token with a created
 * type token and a creator object, wrapped in Provider so the creator runs again on every
 * retrieval.
 */
package com.garvedex.abook.source.storage.remote.di

import org.kodein.di.Kodein
import org.kodein.di.TT
import org.kodein.di.bindings.Provider

/**
 * As an object that implements the function type, it can be passed anywhere a builder block of
 * type (Kodein.Builder) -> Unit is expected.
 */
internal object StorageRemoteModuleGetClosure : (Kodein.Builder) -> Unit {

    override fun invoke(builder: Kodein.Builder) {
        // The two nulls leave the binding without a tag and with default override handling, so
        // lookups must ask for the type with no tag.
        builder.Bind(TT(AuthorApiBoundType()), null, null) with
                Provider(builder.contextType, TT(AuthorApiCreatedType()), AuthorApiProvider)
        // Each repository is bound under its I-prefixed type, while its Provider declares the
        // separate created type made by the repository provider.
        builder.Bind(TT(IAuthorRepositoryBoundType()), null, null) with
                Provider(builder.contextType, TT(AuthorRepositoryCreatedType()), AuthorRepositoryProvider)
        builder.Bind(TT(BookApiBoundType()), null, null) with
                Provider(builder.contextType, TT(BookApiCreatedType()), BookApiProvider)
        builder.Bind(TT(IBookRepositoryBoundType()), null, null) with
                Provider(builder.contextType, TT(BookRepositoryCreatedType()), BookRepositoryProvider)
        builder.Bind(TT(GenreApiBoundType()), null, null) with
                Provider(builder.contextType, TT(GenreApiCreatedType()), GenreApiProvider)
        builder.Bind(TT(IGenreRepositoryBoundType()), null, null) with
                Provider(builder.contextType, TT(GenreRepositoryCreatedType()), GenreRepositoryProvider)
        builder.Bind(TT(ReaderApiBoundType()), null, null) with
                Provider(builder.contextType, TT(ReaderApiCreatedType()), ReaderApiProvider)
        builder.Bind(TT(IReaderRepositoryBoundType()), null, null) with
                Provider(builder.contextType, TT(ReaderRepositoryCreatedType()), ReaderRepositoryProvider)
    }
}
