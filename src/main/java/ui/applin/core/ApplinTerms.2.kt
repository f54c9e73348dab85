package ui.applin.core

// French translation of the terms of use for the Applin App Builder platform, held in one static text field.
abstract class ApplinTerms{
    /**
     * Being abstract with only a companion object, the class is never instantiated; callers read
     * the text as ApplinTerms.termsTextFr. The value is created once, when the companion is first
     * used, and lives for the rest of the process.
     */
    companion object{
        @JvmField
        var   termsTextFr = """Voici la **traduction française complète** du texte fourni concernant les conditions d'utilisation de la plateforme **Applin App Builder** :
### Bienvenue sur la plateforme Applin App Builder
Cette section contient l’ensemble complet des règles et des réglementations selon la **Licence Logicielle Applin v2** pour l’utilisation de la puissante plateforme Applin. Pour plus de commodité, ces conditions sont organisées en plusieurs sections. Il vous suffit de cliquer sur chaque section pour en consulter les explications détaillées et les conditions spécifiques. En lisant ces règles, vous comprendrez vos droits et responsabilités lors de l’utilisation d’Applin et bénéficierez d’une expérience transparente et sécurisée.
#### Enregistrement sur Applin App Builder
Cette section décrit toutes les règles et conditions relatives à l’enregistrement et à la connexion à Applin App Builder et aux applications créées avec cette plateforme. L’acceptation de ces conditions est **obligatoire** pour utiliser les services Applin. Vous ne pouvez vous inscrire et accéder au système qu’après avoir pleinement accepté la Licence Logicielle Applin v2. Le respect de ces règles est requis sur **tous les outils Applin**, y compris Applin View et tous les services liés à l’équipe Applin.
#### Création d’un compte utilisateur
Pour vous inscrire sur Applin App Builder, vous devez fournir vos informations de base : nom complet, une adresse e-mail unique et **non modifiable**, ainsi qu’un mot de passe. Une fois l’inscription initiale terminée, vous devrez remplir des informations supplémentaires.
#### Utilisation des comptes Applin dans les applications créées avec Applin
En vous inscrivant, vous acceptez d’utiliser votre compte Applin pour vous connecter à toutes les applications créées via la plateforme. Votre compte agit comme une **passerelle sécurisée** : aucune information personnelle n’est partagée avec les créateurs d’apps. Si vous vous inscrivez via une app, un compte Applin est automatiquement créé pour vous, vous permettant d’accéder à toutes les apps sans vous réinscrire.
#### Accès rapide et simple aux applications Applin
Les futures versions d’Applin simplifieront l’accès aux applications. Une fois Applin ou Applin View installés, le système le détectera automatiquement, vous permettant de vous connecter en quelques étapes simples, avec sécurité maximale.
#### Confidentialité et vie privée
Vos données sont **chiffrées** selon des normes de sécurité avancées, avec un stockage partiellement hors ligne pour un meilleur contrôle utilisateur. Toutes les activités restent privées, sauf en cas de besoin (par exemple : assistance, contenus dynamiques, transactions). Aucune donnée personnelle (e-mail, photo de profil…) ne sera vendue à des tiers, y compris gouvernements ou entreprises.
#### Licence Logicielle Applin (ASL)
Cette section couvre l’utilisation légale, les droits de publication, modifications, distribution, et les termes commerciaux pour Applin et les apps créées avec. Toutes les apps peuvent être distribuées sous la **Licence Logicielle Applin v2**, qui définit clairement les conditions d’utilisation et les limites de copyright.
#### Propriété intellectuelle et utilisation du nom/logo Applin
Tous les droits de propriété intellectuelle d’Applin Studio, Applin View et outils associés appartiennent à l’équipe Applin. Les créateurs ne peuvent pas utiliser le nom ou logo Applin sans autorisation écrite. Cela protège l’identité de la marque Applin.
#### Règles de projet
Tous les projets créés sur Applin sont soumis aux règles internes. La priorité sur les noms et logos est donnée au premier inscrit. Toute violation peut entraîner une **suspension de projet ou de compte**.
#### Ingénierie inverse et sécurité
Les applications créées via Applin sont des systèmes **fermés**. Le code source est propriétaire et toute tentative de rétro-ingénierie ou de modification non autorisée est interdite. Les violations entraînent une suspension de compte.
#### Fichiers et publication des apps
Les fichiers initiaux sont au format **JSON**, modifiables sans code. Les produits finaux sont distribués sous forme de fichiers `.app` ou via le cloud. Une licence doit être définie pour chaque fichier ; si non spécifiée, la licence ASL s’applique par défaut.
#### Droits des créateurs et contenus in-app
Chaque app a un **créateur légal ou réel**, et le contenu lui appartient. Sans autorisation, personne ne peut modifier, distribuer ou vendre ce contenu. Des poursuites légales peuvent être engagées en cas de violation.
#### Publication et duplication
Seuls les créateurs peuvent publier leurs apps. La redistribution est interdite sans autorisation. Si une autre licence est choisie par le créateur, **ses règles s’appliquent**.
#### Vente et modification de templates
Les créateurs peuvent vendre et modifier des templates à condition d’avoir acquis les droits ou tokens nécessaires. Chaque template doit être acheté séparément. Toute modification doit être conforme aux conditions de licence révisée.
#### Portefeuille Applin
Le **portefeuille Applin** permet les paiements intégrés (frais de publication, services cloud, messagerie). Un portefeuille central pour développeurs sera bientôt disponible, utilisable sur plusieurs apps.
#### Portefeuilles dans les applications Applin
Les portefeuilles in-app sont **indépendants**. Un solde dans une app ne peut être transféré à une autre ni à Applin Builder.
#### Rechargements non remboursables
Les rechargements sont **non remboursables**, pour une meilleure transparence financière. Ne rechargez que si vous comptez utiliser les fonds.
#### Règles de publication des apps
L’application doit être finalisée, sans contenu test ni inapproprié. Les apps non conformes seront rejetées du cloud mais restent distribuables hors ligne.
#### Exigence UI/UX
Les apps doivent avoir une structure claire et logique. Un mauvais design entraînera un rejet sur le cloud, mais autorisera la distribution hors ligne.
#### Respect des règles ASL
Le non-respect des règles de la licence ASL entraîne le **rejet de l’app** (avec justification). L’accès aux fichiers hors ligne reste autorisé.
#### Logo requis pour publication APK
Pour publier un fichier APK, un **logo est obligatoire**. Sinon, la génération APK sera bloquée.
#### Service de création de logo
Vous pouvez confier la création de logo à l’équipe Applin. Prix :
- Logotype standard : **39 \$**
- Logo standard : **49 \$**
- Les deux : **69 \$**
Vous devez fournir les détails (nom, slogan, couleurs, structure). Les modifications sont possibles pour **9 \$** par modification.
#### Clés d’achat intégré
Si votre app utilise des achats intégrés, vous devez configurer les clés nécessaires, sinon la génération APK sera bloquée.
#### Absence d’erreurs dans l’app
Les apps doivent être testées et exemptes de **bugs critiques**. Les apps défaillantes seront rejetées du cloud, mais peuvent être distribuées localement.
#### Plan 1 - Publication (.app)
Inclut fichier `.app` et lien de distribution. Gratuit sous licence ASL v2. Achats intégrés : 90 % pour le créateur, 10 % pour Applin.
#### Plan 2 - Publication (Android APK)
Inclut APK. Les achats in-app sont **gérés uniquement par vous**. Applin n’en tire aucun revenu mais peut y afficher des **publicités sans partage de gains**.
#### Plan 3 - Publication (Android Pro)
Inclut les avantages du plan 2 + **optimisation de l’app** et **pas de publicité obligatoire**. Génère une version plus légère.
#### Tarifs Plan 3
Publication initiale : **15 \$**
Mise à jour : **5 \$** par version.
#### Moyens de paiement pris en charge
Applin utilise **Tether (TRC-20)** pour des transactions sécurisées (10 % pour Applin, 90 % pour le développeur).
#### Gestion du contenu dynamique
Le contenu dynamique nécessite une **connexion Internet**. Vous êtes responsable de sa légalité. Applin n’est pas responsable mais peut bloquer l’app en cas de violation.
#### Gestion des ventes
Les transactions sont disponibles dans le panneau admin. Les produits numériques doivent être livrés immédiatement. Le non-respect entraîne **suspension du projet et du compte**.
#### Système de tickets
Les tickets sont **privés**. Vous devez y répondre de manière complète et rapide. Ne partagez pas leur contenu.
#### Vente de templates
Les ventes doivent se faire **dans Applin**. Deux méthodes : par **token** ou via **passerelle sécurisée Applin**. Toute vente externe est illégale.
#### Vente par token
Vous créez un token pour l’acheteur. Vente faite hors Applin. Revenus indépendants.
#### Vente via passerelle sécurisée
Applin référence votre template, prend 10 %, vous recevez 90 %. Visibilité accrue et protection contre le piratage.
#### Revente intermédiaire (interdite)
Aucune revente via intermédiaire, même avec autorisation. Les acheteurs doivent vérifier le token et le profil du vendeur.
#### Messagerie intégrée
La messagerie entre utilisateurs et créateurs est disponible via les emails enregistrés Applin. Les messages sont **chiffrés et privés**.
#### Confidentialité des messages
Les messages sont **invisibles pour les créateurs** sauf s’ils sont participants directs. Applin garantit leur confidentialité.
#### Tarifs messagerie
100 premiers messages gratuits par projet. Ensuite :
- **0,001 \$** par message texte
- **0,003 \$** par fichier/image
#### Rechargement messagerie
Chaque message coûte **0,001 \$**. Une fois le crédit épuisé, l’envoi est bloqué. Les recharges ne sont pas remboursables.
#### Fonction Cloud Applin
Ce service permet de **téléverser du contenu multimédia** dans le cloud pour améliorer la vitesse et la compatibilité des apps Applin.
#### 100 Mo gratuits
Jusqu’à **100 Mo/mois** sont gratuits.
#### Au-delà de 100 Mo
Si vous dépassez, vous paierez **5 \$/Go** (arrondi au Go supérieur).
#### Limites de responsabilité
Applin n’est pas responsable du contenu, du design ou des bugs de vos apps. Aucun remboursement n’est possible, même après refus de publication.
#### Fonctionnalités bêta
Certaines fonctions sont en bêta. Elles peuvent être instables, modifiées ou supprimées sans préavis. Applin n’est pas responsable de leur comportement.
#### Partage de revenus
Dans la version actuelle :
- Si vous vendez via la **passerelle Applin** : 90 % pour vous, 10 % pour Applin.
- Si vous utilisez les **tokens** : Applin ne prend rien.
  Les revenus sont collectés dans le **Portefeuille Applin**. Si votre solde dépasse **20 \$** à la fin du mois, vous pouvez retirer vos gains. Vous devez entrer un numéro de carte bancaire valide. Applin n’est pas responsable des erreurs de saisie.
#### Publicités Applin
Dans **Applin App Builder**, vous pouvez enregistrer trois types de publicités :
- Publicités fixes en haut (texte)
- Publicités fixes en bas (bannière)
- Publicités interstitielles (vidéo)
Chaque type est facturé en fonction du nombre d’impressions. Les tarifs par impression sont les suivants :
- Publicités textuelles : **1 \$** par impression
- Publicités bannière : **2 \$** par impression
- Publicités vidéo : **5 \$** par impression

"""
    }
}
